package net.minecraft.world.item.context
// Minecraft stand-in

import net.minecraft.core.*

class BlockPlaceContext(val player: net.minecraft.world.entity.player.Player, val h: net.minecraft.world.InteractionHand, val pos: BlockPos, val face: Direction) {
  private val replaceClicked = m_43725_().m_8055_(pos).m_60629_(this)
  fun m_43725_() = player.m_9236_()
  fun m_8083_() = if (replaceClicked) pos else pos.m_121945_(face)
  fun m_7059_() = replaceClicked || m_43725_().m_8055_(m_8083_()).m_60629_(this)
  fun m_8125_() = player.facing
  fun m_7078_() = player.sneaking
  fun m_43722_() = player.m_21120_(h)
  companion object { @JvmStatic fun m_43644_(c: BlockPlaceContext, p: BlockPos, d: Direction) = BlockPlaceContext(c.player, c.h, p, d) }
}
