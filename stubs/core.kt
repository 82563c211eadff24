package net.minecraft.core
// Minecraft stand-in

enum class Direction(val x: Int, val y: Int, val z: Int) {
  DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
  fun m_122424_() = entries[ordinal xor 1]
}

data class BlockPos(val x: Int, val y: Int, val z: Int) {
  fun m_7494_() = m_121945_(Direction.UP)
  fun m_121945_(d: Direction) = BlockPos(x + d.x, y + d.y, z + d.z)
}
