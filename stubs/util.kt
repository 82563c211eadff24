package net.minecraft.util
// Minecraft stand-in

class RandomSource(val r: java.util.Random) {
  fun m_188503_(n: Int) = r.nextInt(n)
  companion object { @JvmStatic fun m_216327_() = RandomSource(java.util.Random()) }
}
