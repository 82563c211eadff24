package net.minecraftforge.event.entity
// Forge stand-in

import net.minecraft.world.entity.*
import net.minecraft.world.entity.ai.attributes.*

class EntityAttributeCreationEvent : net.minecraftforge.eventbus.api.Event() {
  // A duplicate overwrites here; Forge throws for an entry already present.
  fun put(t: EntityType<out LivingEntity>, a: AttributeSupplier) { DefaultAttributes.suppliers[t] = a }
}
