package net.minecraft.resources
// Minecraft stand-in

data class ResourceLocation(val namespace: String, val path: String)
