package net.minecraft.world.level.block.state.properties
// Minecraft stand-in

import net.minecraft.core.Direction

abstract class Property<T : Comparable<T>>(val name: String, val values: List<T>) {
  override fun toString() = name
}

class IntegerProperty(n: String, v: List<Int>) : Property<Int>(n, v) {
  /**
   * No bounds check here; Minecraft rejects a min below 0 or a max not above min.
   */
  companion object { @JvmStatic fun m_61631_(n: String, min: Int, max: Int) = IntegerProperty(n, (min..max).toList()) }
}

class DirectionProperty(n: String, v: List<Direction>) : Property<Direction>(n, v)

object BlockStateProperties { @JvmField val f_61374_ = DirectionProperty("facing", Direction.entries.drop(2)) }
