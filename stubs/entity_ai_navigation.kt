package net.minecraft.world.entity.ai.navigation
// Minecraft stand-in

class PathNavigation {
  var target: net.minecraft.world.entity.Entity? = null
  var speed = 0.0
  /**
   * Records the target and speed without pathing and never fails, unlike Minecraft.
   */
  fun m_5624_(e: net.minecraft.world.entity.Entity, s: Double): Boolean { target = e; speed = s; return true }
}
