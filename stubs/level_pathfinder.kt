package net.minecraft.world.level.pathfinder
// Minecraft stand-in

enum class PathComputationType { LAND, AIR }
