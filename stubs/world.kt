package net.minecraft.world
// Minecraft stand-in

enum class InteractionHand { MAIN_HAND }

enum class InteractionResult {
  SUCCESS, CONSUME, PASS, FAIL;
  companion object { @JvmStatic fun m_19078_(client: Boolean) = if (client) SUCCESS else CONSUME }
}
