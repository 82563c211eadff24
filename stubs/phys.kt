package net.minecraft.world.phys
// Minecraft stand-in

data class AABB(val minX: Double, val minY: Double, val minZ: Double, val maxX: Double, val maxY: Double, val maxZ: Double) {
  fun m_82377_(x: Double, y: Double, z: Double) = AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z)
  fun m_82381_(o: AABB) = minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ
}

class BlockHitResult
