package net.minecraft.world.level.block.state
// Minecraft stand-in

import net.minecraft.core.BlockPos
import net.minecraft.world.*
import net.minecraft.world.item.context.BlockPlaceContext
import net.minecraft.world.level.*
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.properties.Property
import net.minecraft.world.phys.*
import net.minecraft.world.phys.shapes.*

val FULL = VoxelShape(listOf(AABB(0.0, 0.0, 0.0, 1.0, 1.0, 1.0)))

abstract class BlockBehaviour(val p: Properties) {
  @JvmField protected val f_60443_ = p.collision
  open fun m_7898_(s: BlockState, l: LevelReader, p: BlockPos) = true
  // Ignores the held item here; Minecraft also refuses when the player holds this block's own
  // item.
  open fun m_6864_(s: BlockState, c: BlockPlaceContext) = s.m_247087_()
  open fun m_6227_(s: BlockState, l: Level, p: BlockPos, pl: net.minecraft.world.entity.player.Player, h: InteractionHand, r: BlockHitResult?) = InteractionResult.PASS
  open fun m_5940_(s: BlockState, g: BlockGetter, p: BlockPos, c: CollisionContext?) = if (f_60443_) FULL else Shapes.m_83040_()
  open fun m_7357_(s: BlockState, g: BlockGetter, p: BlockPos, t: net.minecraft.world.level.pathfinder.PathComputationType) = !f_60443_
  // Always no drops here; Minecraft rolls the block's loot table.
  open fun m_49635_(s: BlockState, b: net.minecraft.world.level.storage.loot.LootParams.Builder?) = listOf<net.minecraft.world.item.ItemStack>()
  class Properties(val collision: Boolean = true, val replaceable: Boolean = false) {
    // Shares the given block's Properties object here; Minecraft makes a copy.
    companion object { @JvmStatic fun m_60926_(b: BlockBehaviour) = b.p }
  }
}

data class BlockState(val b: Block, val v: Map<Property<*>, Comparable<*>>) {
  fun m_60734_() = b
  fun m_60713_(o: Block) = b === o
  @Suppress("UNCHECKED_CAST") fun <T : Comparable<T>> m_61143_(p: Property<T>) = v.getValue(p) as T
  fun <T : Comparable<T>, V : T> m_61124_(p: Property<T>, x: V): BlockState {
    require(p in v && x in p.values)
    return BlockState(b, v + (p to x))
  }
  fun m_60629_(c: BlockPlaceContext) = b.m_6864_(this, c)
  fun m_247087_() = b.p.replaceable
  override fun toString() = "$v"
}

class StateDefinition<O, S>(val default: S) {
  fun m_61090_() = default
  class Builder<O, S> {
    val properties = ArrayList<Property<*>>()
    fun m_61104_(vararg p: Property<*>) = apply { properties += p }
  }
}
