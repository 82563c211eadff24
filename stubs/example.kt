package example
// Host stand-in: loads the mod class named by the first argument, then uses what it registered.

import net.minecraft.core.BlockPos
import net.minecraft.core.Direction.*
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.InteractionHand.MAIN_HAND
import net.minecraft.world.item.*
import net.minecraft.world.level.block.*
import net.minecraftforge.registries.ForgeRegistries

fun main(args: Array<String>) {
  // Forge finds mod classes itself by scanning for @Mod; here the caller names one.
  net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.load(Class.forName(args[0]))
  val item = ForgeRegistries.ITEMS.getValue(ResourceLocation("duckies", "duckweed")) as BlockItem
  val block = item.b
  val level = net.minecraft.server.level.ServerLevel()
  for (y in 0..2) level.m_7731_(BlockPos(0, y, 0), (if (y > 0) Blocks.f_49990_ else Blocks.f_50069_).m_49966_(), 3)
  val player = net.minecraft.world.entity.player.Player(level)
  player.facing = EAST
  player.m_21008_(MAIN_HAND, ItemStack(item, 3))
  val r = item.m_40576_(net.minecraft.world.item.context.BlockPlaceContext(player, MAIN_HAND, BlockPos(0, 0, 0), UP))
  val pos = (0..4).map { BlockPos(0, it, 0) }.first { level.m_8055_(it).m_60713_(block) }
  val now = { "${level.m_8055_(pos)}, ${player.m_21205_().m_41613_()} in hand" }
  println("1. click on the stone under the water: $r, duckweed at $pos ${now()}")
  println("2. right-click it: ${block.m_6227_(level.m_8055_(pos), level, pos, player, MAIN_HAND, null)} ${now()}")
  repeat(3) {
    val s = level.m_8055_(pos)
    val b = block as BonemealableBlock
    if (b.m_7370_(level, pos, s, false) && b.m_214167_(level, player.m_217043_(), pos, s)) b.m_214148_(level, player.m_217043_(), pos, s)
  }
  println("3. bone meal three times: ${now()}, ${level.entities.size} item entity dropped")
  val s = level.m_8055_(pos)
  println("4. shape ${block.m_5940_(s, level, pos, null).m_83299_()}, drops ${block.m_49635_(s, null).map { it.m_41613_() }}")
  val duck = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation("duckies", "duck"))!!.m_20615_(level) as net.minecraft.world.entity.Mob
  val items = listOf(Items.f_42398_, Items.f_42406_).mapIndexed { i, it -> net.minecraft.world.entity.item.ItemEntity(level, 2.0 + 3 * i, 0.0, 0.0, ItemStack(it, 1)) }
  items.forEach { level.m_7967_(it) }
  // The goal selector is ticked by hand here; in Minecraft the server ticks it during each mob's
  // AI step.
  repeat(1000) { if (duck.m_21573_().target == null) duck.f_21345_.m_25373_() }
  println("5. duck, a stick and a farther bread: sent to the ${listOf("stick", "bread")[items.indexOf(duck.m_21573_().target)]} at speed ${duck.m_21573_().speed}")
}
