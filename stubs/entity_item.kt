package net.minecraft.world.entity.item
// Minecraft stand-in

class ItemEntity(l: net.minecraft.world.level.Level, x: Double, y: Double, z: Double, val s: net.minecraft.world.item.ItemStack) :
  net.minecraft.world.entity.Entity(.25f, .25f, l) {
  var pickupDelay = 0
  /**
   * No random starting motion here, unlike Minecraft.
   */
  init { m_6034_(x, y, z) }
  fun m_32063_() = pickupDelay > 0
  fun m_32055_() = s
}
