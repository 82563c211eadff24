package net.minecraft.world.entity.player
// Minecraft stand-in

class Player(l: net.minecraft.world.level.Level) : net.minecraft.world.entity.LivingEntity(.6f, 1.8f, l) {
  private val abilities = Abilities()
  /**
   * Set directly here; Minecraft derives facing from the player's rotation.
   */
  var facing = net.minecraft.core.Direction.NORTH
  var sneaking = false
  fun m_150110_() = abilities
}

class Abilities { @JvmField var f_35937_ = false }
