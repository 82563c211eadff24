package net.minecraft.sounds
// Minecraft stand-in

class SoundEvent

object SoundEvents { @JvmField val f_11991_ = SoundEvent() }

enum class SoundSource { BLOCKS }
