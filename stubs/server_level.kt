package net.minecraft.server.level
// Minecraft stand-in

class ServerLevel : net.minecraft.world.level.Level(false)
