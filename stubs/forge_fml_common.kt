package net.minecraftforge.fml.common
// Forge stand-in

annotation class Mod(val value: String)
