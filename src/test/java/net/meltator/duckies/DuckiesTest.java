/*
 * JUnit tests that load the mod once, in a static block, so every RegistryObject is filled before
 * any instance field reads it. Each test builds a column of stone at y 0 and water at y 1 and 2,
 * so SURFACE (y 3) is the first block above the water. The tests then check where a placement
 * lands, growth by right-click and bone meal, the shape, the drops and which item a duck is sent
 * after.
 */
package net.meltator.duckies;

import static net.meltator.duckies.common.block.DuckweedBlock.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.meltator.duckies.common.block.DuckweedBlock;
import net.meltator.duckies.common.entity.Duck;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class DuckiesTest {
    /**
     * FLOOR is the stone at the bottom of the column that holding() builds; SURFACE sits just
     * above its two water blocks.
     */
    static final BlockPos FLOOR = new BlockPos(0, 0, 0), SURFACE = new BlockPos(0, 3, 0);
    static { net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.load(Duckies.class); }
    /**
     * Instance fields are set after the static block has loaded the mod, so get() finds registered
     * values; JUnit makes a new instance per test, so each test gets its own level and player.
     */
    final DuckweedBlock block = Duckies.DUCKWEED.get();
    final BlockItem item = Duckies.DUCKWEED_ITEM.get();
    final ServerLevel level = new ServerLevel();
    final Player player = holding(level);

    // Stone under water two deep, and a player with 3 duckweed.
    Player holding(Level level) {
        for (int y = 0; y < 3; y++) level.m_7731_(new BlockPos(0, y, 0), (y == 0 ? Blocks.f_50069_ : Blocks.f_49990_).m_49966_(), 3);
        Player player = new Player(level);
        player.m_21008_(MAIN_HAND, new ItemStack(item, 3));
        return player;
    }

    BlockState amount(int amount) {
        return block.m_49966_().m_61124_(FLOWER_AMOUNT, amount);
    }

    /**
     * Sets SURFACE to a patch of the given amount, then right-clicks that same state with no hit
     * result and returns the interaction result.
     */
    Object rightClick(Player player, int amount) {
        Level level = player.m_9236_();
        level.m_7731_(SURFACE, amount(amount), 3);
        return block.m_6227_(amount(amount), level, SURFACE, player, MAIN_HAND, null);
    }

    @Test
    void modLoadRegistersBlockItemAndDuck() {
        assertSame(item, block.m_5456_());
        // Creating a duck only works once the attribute event has run.
        assertInstanceOf(Duck.class, Duckies.DUCK.get().m_20615_(level));
    }

    @Test
    void clickUnderWaterPlacesOnTheSurfaceUnlessBlocked() {
        // With the player facing EAST, the placed state must face WEST, the opposite way.
        player.setFacing(EAST);
        // The click aims at FLOOR's UP face, two water blocks below SURFACE, yet the state lands
        // at SURFACE.
        assertEquals(CONSUME, item.m_40576_(new BlockPlaceContext(player, MAIN_HAND, FLOOR, UP)));
        assertEquals(block.m_49966_().m_61124_(FACING, WEST), level.m_8055_(SURFACE));
        // Once stone fills SURFACE the same click fails, and the count of 2 shows that only the
        // first click used an item (3 to 2).
        level.m_7731_(SURFACE, Blocks.f_50069_.m_49966_(), 3);
        assertEquals(FAIL, item.m_40576_(new BlockPlaceContext(player, MAIN_HAND, FLOOR, UP)));
        assertEquals(2, player.m_21205_().m_41613_());
        // Survival is checked at y 4, over the stone now at y 3, and at y 2, a water block over
        // water at y 1.
        assertTrue(block.m_7898_(amount(1), level, SURFACE.m_7494_()));
        assertFalse(block.m_7898_(amount(1), level, new BlockPos(0, 2, 0)));
    }

    @Test
    void rightClickAddsAPatchUpToFourOnTheServer() {
        // A server click on a patch of 2 returns CONSUME and uses one item (3 to 2).
        assertEquals(CONSUME, rightClick(player, 2));
        // With f_35937_ set, the click that takes 3 to 4 uses no item, so the hand still holds 2;
        // a click at 4 passes, so 4 is the cap.
        player.m_150110_().f_35937_ = true;
        rightClick(player, 3);
        assertEquals(amount(4), level.m_8055_(SURFACE));
        assertEquals(2, player.m_21205_().m_41613_());
        assertEquals(PASS, rightClick(player, 4));
        // In a level built with true, the click returns SUCCESS and the patch of 1 stays at 1.
        Player client = holding(new Level(true));
        assertEquals(SUCCESS, rightClick(client, 1));
        assertEquals(amount(1), client.m_9236_().m_8055_(SURFACE));
    }

    @Test
    void shapeIsThePatchesTurnedToTheFacing() {
        // At the default facing, amount 3 gives the quarters at (0,0), (0,8) and (8,8) in
        // sixteenths; the default state turned SOUTH gives just the one at (8,8).
        assertEquals(List.of(quarter(0, 0), quarter(0, 8), quarter(8, 8)), block.m_5940_(amount(3), level, SURFACE, null).m_83299_());
        assertEquals(List.of(quarter(8, 8)), block.m_5940_(block.m_49966_().m_61124_(FACING, SOUTH), level, SURFACE, null).m_83299_());
    }

    /**
     * An 8 by 8 sixteenths square, one sixteenth tall, with its corner at (x, z); quarter(8, 8)
     * spans 0.5 to 1 on x and z.
     */
    static AABB quarter(int x, int z) {
        return new AABB(x / 16.0, 0, z / 16.0, (x + 8) / 16.0, 1 / 16.0, (z + 8) / 16.0);
    }

    @Test
    void dropsOneStackOfItsAmount() {
        // Drops are read with no loot parameters; one stack of 3 must come back for amount 3.
        ItemStack drop = block.m_49635_(amount(3), null).get(0);
        assertTrue(drop.m_150930_(item) && drop.m_41613_() == 3);
    }

    @Test
    void boneMealAddsAPatchThenDropsOneAtFour() {
        // The first bone meal takes 3 to 4 and the second, at 4, must leave the state at 4 and
        // drop one item instead.
        block.m_214148_(level, null, SURFACE, amount(3));
        block.m_214148_(level, null, SURFACE, level.m_8055_(SURFACE));
        assertEquals(amount(4), level.m_8055_(SURFACE));
        // The level held no entities before, so the first one is the drop.
        ItemEntity drop = (ItemEntity) level.getEntities().get(0);
        assertTrue(drop.m_32055_().m_150930_(item));
        // The drop's box is 0.25 wide and tall, centred at x 0.5 and z 0.5 and rising from y 3.5,
        // the middle of SURFACE.
        assertEquals(new AABB(.375, 3.5, .375, .625, 3.75, .625), drop.m_20191_());
    }

    @Test
    void duckGoesForFoodFirstThenTheNearestItemOnlyWhenFree() {
        // The ducks stay at the origin; the first stick lies at x 3, the second at x 2 and the
        // bread at x 4, so the bread is the farthest.
        drop(Items.f_42398_, 3);
        ItemEntity stick = drop(Items.f_42398_, 2), bread = drop(Items.f_42406_, 4);
        Duck duck = duck(), fed = duck(), hunting = duck(), riding = duck();
        // The bread is still chosen, though farthest, and the navigation speed is 1.2.
        assertSame(bread, sentTo(duck));
        assertEquals(1.2, duck.m_21573_().getSpeed());
        // Food in hand, a target or a vehicle must each keep a duck from being sent anywhere.
        fed.m_21008_(MAIN_HAND, new ItemStack(Items.f_42406_, 1));
        hunting.setTarget(player);
        riding.setVehicle(player);
        List.of(fed, hunting, riding).forEach(busy -> assertNull(sentTo(busy)));
        // With its pickup delay set, the bread no longer draws a fresh duck, which goes to the
        // nearer stick at x 2 instead of the one at x 3.
        bread.setPickupDelay(10);
        assertSame(stick, sentTo(duck()));
    }

    ItemEntity drop(Item kind, double x) {
        ItemEntity entity = new ItemEntity(level, x, 0, 0, new ItemStack(kind, 1));
        level.m_7967_(entity);
        return entity;
    }

    Duck duck() {
        return Duckies.DUCK.get().m_20615_(level);
    }

    static Object sentTo(Duck duck) {
        // Ticks the goal selector up to 300 times and stops once navigation has a target; null
        // means the duck was never sent.
        for (int tick = 0; tick < 300 && duck.m_21573_().getTarget() == null; tick++) duck.f_21345_.m_25373_();
        return duck.m_21573_().getTarget();
    }
}
