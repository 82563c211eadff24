package net.minecraft.world.level.storage.loot
// Minecraft stand-in

class LootParams { class Builder }
