package net.minecraft.tags
// Minecraft stand-in

import net.minecraft.world.level.material.*

class TagKey<T>(val members: Set<T>)

object FluidTags { @JvmField val f_13131_ = TagKey(setOf<Fluid>(Fluids.f_76193_)) }
