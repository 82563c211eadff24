package net.minecraft.world.level.block.state.properties
// Minecraft stand-in

import net.minecraft.core.Direction.*

abstract class Property<T : Comparable<T>>(val name: String, val values: List<T>) {
  override fun toString() = name
}

class IntegerProperty(n: String, v: List<Int>) : Property<Int>(n, v) {
  companion object { @JvmStatic fun m_61631_(n: String, min: Int, max: Int) = IntegerProperty(n, (min..max).toList()) }
}

class DirectionProperty(n: String, v: List<net.minecraft.core.Direction>) : Property<net.minecraft.core.Direction>(n, v)

object BlockStateProperties { @JvmField val f_61374_ = DirectionProperty("facing", listOf(NORTH, SOUTH, WEST, EAST)) }
