package net.minecraft.world.phys.shapes
// Minecraft stand-in

data class VoxelShape(val boxes: List<net.minecraft.world.phys.AABB>) { fun m_83299_() = boxes }

object Shapes {
  @JvmStatic fun m_83040_() = VoxelShape(listOf())
  /**
   * Only concatenates the box lists here; Minecraft merges the shapes, so its boxes can differ.
   */
  @JvmStatic fun m_83110_(a: VoxelShape, b: VoxelShape) = VoxelShape(a.m_83299_() + b.m_83299_())
}

interface CollisionContext
