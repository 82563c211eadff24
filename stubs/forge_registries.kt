package net.minecraftforge.registries
// Forge stand-in

import net.minecraft.resources.ResourceLocation
import net.minecraftforge.eventbus.api.*

class IForgeRegistry<V> {
  private val entries = HashMap<ResourceLocation, V>()
  fun register(k: ResourceLocation, v: V) { entries[k] = v }
  fun getValue(k: ResourceLocation) = entries[k]
}

object ForgeRegistries {
  @JvmField val BLOCKS = IForgeRegistry<net.minecraft.world.level.block.Block>()
  @JvmField val ITEMS = IForgeRegistry<net.minecraft.world.item.Item>()
  @JvmField val ENTITY_TYPES = IForgeRegistry<net.minecraft.world.entity.EntityType<*>>()
}

class RegisterEvent(val registry: IForgeRegistry<*>) : Event()

class RegistryObject<T> {
  var value: T? = null
  fun get() = value!!
}

class DeferredRegister<T>(val registry: IForgeRegistry<T>, val modId: String) {
  private val entries = ArrayList<() -> Unit>()
  /**
   * Neither a duplicate name nor a call after the registry event is rejected here; Forge's
   * DeferredRegister throws for both.
   */
  fun <I : T> register(name: String, s: java.util.function.Supplier<out I>) = RegistryObject<I>().also { o ->
    entries += { s.get().let { registry.register(ResourceLocation(modId, name), it); o.value = it } }
  }
  fun register(bus: IEventBus) = bus.addListener(EventPriority.NORMAL, false, RegisterEvent::class.java) {
    if (it.registry === registry) entries.forEach { e -> e() }
  }
  companion object { @JvmStatic fun <B> create(r: IForgeRegistry<B>, modId: String) = DeferredRegister(r, modId) }
}
