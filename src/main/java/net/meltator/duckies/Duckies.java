/*
 * Registers the mod's content with Forge: a duckweed block, its block item and a duck entity type,
 * each through a DeferredRegister named by MOD_ID. The RegistryObject fields hold nothing until
 * the constructor has attached the registers to the mod event bus and the registry events have
 * fired, so any get() on them must wait until then.
 */
package net.meltator.duckies;

import net.meltator.duckies.common.block.DuckweedBlock;
import net.meltator.duckies.common.entity.Duck;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(Duckies.MOD_ID)
public class Duckies {
    public static final String MOD_ID = "duckies";

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MOD_ID);

    /**
     * The block's properties come from those of Blocks.f_50196_.
     */
    public static final RegistryObject<DuckweedBlock> DUCKWEED = BLOCKS.register("duckweed",
            () -> new DuckweedBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50196_)));

    /**
     * DUCKWEED.get() runs inside the supplier, so the block must already be registered when the
     * item registry event fires.
     */
    public static final RegistryObject<BlockItem> DUCKWEED_ITEM = ITEMS.register("duckweed",
            () -> new BlockItem(DUCKWEED.get(), new Item.Properties()) {
                @Override
                public BlockPlaceContext m_7732_(BlockPlaceContext ctx) {
                    // Under water, place at the surface; null refuses.
                    return DuckweedBlock.adjustPlacementContext(ctx);
                }
            });

    /**
     * Duck::new serves as the entity factory, matching Duck's (EntityType, Level) constructor.
     */
    public static final RegistryObject<EntityType<Duck>> DUCK = ENTITY_TYPES.register("duck",
            () -> EntityType.Builder.m_20704_(Duck::new, MobCategory.CREATURE).m_20699_(0.5F, 0.7F).m_20712_("duck"));

    /**
     * The registers must be attached here, during mod construction, before the registry events
     * fire; the attribute listener reads DUCK.get() only when its event arrives, after the entity
     * types are filled.
     */
    public Duckies() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
        ENTITY_TYPES.register(modBus);
        // No living entity spawns without attributes.
        modBus.addListener(EventPriority.NORMAL, false, EntityAttributeCreationEvent.class,
                event -> event.put(DUCK.get(), Mob.m_21552_().m_22265_()));
    }
}
