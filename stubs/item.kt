package net.minecraft.world.item
// Minecraft stand-in

import net.minecraft.world.InteractionResult
import net.minecraft.world.InteractionResult.FAIL
import net.minecraft.world.item.context.BlockPlaceContext

open class Item(val p: Properties) {
  class Properties(val food: Boolean = false)
}

object Items {
  @JvmField val f_42406_ = Item(Item.Properties(true))
  @JvmField val f_42398_ = Item(Item.Properties())
}

class ItemStack(val i: Item, var n: Int) {
  fun m_41613_() = n
  fun m_41619_() = n <= 0
  fun m_150930_(o: Item) = !m_41619_() && i === o
  fun m_41774_(k: Int) { n -= k }
  fun m_41614_() = !m_41619_() && i.p.food
  companion object { @JvmField val EMPTY = ItemStack(Item(Item.Properties()), 0) }
}

open class BlockItem(val b: net.minecraft.world.level.block.Block, p: Properties) : Item(p) {
  init { b.item = this }
  /**
   * Skips the sound, the collision check and the after-place hooks that Minecraft's placement
   * runs.
   */
  fun m_40576_(c: BlockPlaceContext): InteractionResult {
    if (!c.m_7059_()) return FAIL
    val x = m_7732_(c) ?: return FAIL
    val l = x.m_43725_()
    val s = b.m_5573_(x)?.takeIf { b.m_7898_(it, l, x.m_8083_()) } ?: return FAIL
    l.m_7731_(x.m_8083_(), s, 11)
    if (!x.player.m_150110_().f_35937_) x.m_43722_().m_41774_(1)
    return InteractionResult.m_19078_(l.f_46443_)
  }
  open fun m_7732_(c: BlockPlaceContext): BlockPlaceContext? = c
}
