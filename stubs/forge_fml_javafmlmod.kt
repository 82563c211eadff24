package net.minecraftforge.fml.javafmlmod
// Forge stand-in

import net.minecraftforge.registries.*

class FMLJavaModLoadingContext {
  private val bus = net.minecraftforge.eventbus.api.IEventBus()
  fun getModEventBus() = bus
  companion object {
    private val context = FMLJavaModLoadingContext()
    @JvmStatic fun get() = context

    @JvmStatic fun load(mod: Class<*>) {
      mod.getConstructor().newInstance()
      // Forge fires this for every registry, not just three.
      ForgeRegistries.run { listOf(BLOCKS, ITEMS, ENTITY_TYPES) }.forEach { context.bus.post(RegisterEvent(it)) }
      context.bus.post(net.minecraftforge.event.entity.EntityAttributeCreationEvent())
    }
  }
}
