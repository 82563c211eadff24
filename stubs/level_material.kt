package net.minecraft.world.level.material
// Minecraft stand-in

class Fluid {
  private val s = FluidState(this)
  fun m_76145_() = s
}

class FluidState(val f: Fluid) {
  fun m_76152_() = f
  fun m_76178_() = f === Fluids.f_76191_
  fun m_205070_(t: net.minecraft.tags.TagKey<Fluid>) = f in t.members
}

object Fluids {
  @JvmField val f_76191_ = Fluid()
  @JvmField val f_76193_ = Fluid()
}
