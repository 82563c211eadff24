package net.minecraft.world.entity.ai.attributes
// Minecraft stand-in

class AttributeSupplier {
  /**
   * Holds no attributes here; Minecraft's builder collects them.
   */
  class Builder { fun m_22265_() = AttributeSupplier() }
}

object DefaultAttributes { @JvmField val suppliers = HashMap<net.minecraft.world.entity.EntityType<*>, AttributeSupplier>() }
