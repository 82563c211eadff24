/*
 * Defines a waterlily-based block that holds one to MAX_AMOUNT flower patches in FLOWER_AMOUNT and
 * an orientation in FACING. When the block is placed, the static adjustPlacementContext can move
 * an underwater click to the space above the top of the water column. m_5573_ then either raises
 * the count on an existing duckweed state or builds a new one facing against the player. Using the
 * item on the block, m_6864_ and the m_214148_ growth hook all raise the same count, capped at
 * MAX_AMOUNT. The outline is the union of one quarter-square patch per flower, rotated by FACING,
 * and breaking the block drops one stack sized to the count.
 */
package net.meltator.duckies.common.block;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.WaterlilyBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DuckweedBlock extends WaterlilyBlock implements BonemealableBlock {

    public static final int MAX_AMOUNT = 4;
    /**
     * Ranges from 1 to MAX_AMOUNT; each path that increments it checks or clamps against
     * MAX_AMOUNT, so 4 patches is the largest shape and the largest drop.
     */
    public static final IntegerProperty FLOWER_AMOUNT = IntegerProperty.m_61631_("flower_amount", 1, MAX_AMOUNT);
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public DuckweedBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state is a single patch facing NORTH, which patch() puts in the unrotated
        // north-west quarter.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FLOWER_AMOUNT, 1).m_61124_(FACING, Direction.NORTH));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both properties must be registered here for the constructor and the placement code to be
        // able to set them on states.
        pBuilder.m_61104_(FLOWER_AMOUNT, FACING);
    }

    public void m_7892_(BlockState blockState, Level level, BlockPos blockPos, Entity entity) {
        // overrides WaterlilyBlock so that entities inside the block have no effect
    }

    @Override
    protected boolean m_6266_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Rejects the position if the block above holds a fluid other than Fluids.f_76191_.
        // Otherwise it accepts Fluids.f_76193_ at this position, either of two specific block
        // types, or whatever the inherited m_49936_ check allows.
        FluidState fluidAbove = pLevel.m_6425_(pPos.m_7494_());
        if (fluidAbove.m_76152_() != Fluids.f_76191_) {
            return false;
        } else {
            FluidState fluidHere = pLevel.m_6425_(pPos);
            return fluidHere.m_76152_() == Fluids.f_76193_ || pState.m_60713_(Blocks.f_50126_) || pState.m_60713_(Blocks.f_50449_) || m_49936_(pLevel, pPos);
        }
    }

    @Override
    public boolean m_7898_(final BlockState state, final LevelReader level, final BlockPos pos) {
        // A position that itself holds Fluids.f_76193_ is always invalid, so the block cannot sit
        // inside that fluid; every other position defers to the inherited check.
        final Fluid currentFluid = level.m_6425_(pos).m_76152_();

        if (currentFluid == Fluids.f_76193_) {
            return false;
        }

        return super.m_7898_(state, level, pos);
    }

    /**
     * Walks upward from the given water position
     * returns the topmost water block found
     */
    @Nullable
    public static BlockPos findWaterColumnSurface(BlockGetter level, BlockPos waterPos) {
        // Returns null when the start is not in the f_13131_ tag. Otherwise it climbs until the
        // position above leaves the tag; e.g. water at y=60..63 with air at 64, starting at 60,
        // climbs three steps and returns y=63.
        FluidState fluidState = level.m_6425_(waterPos);
        if (!fluidState.m_205070_(FluidTags.f_13131_)) {
            return null;
        }

        BlockPos currentPos = waterPos;
        while (true) {
            BlockPos upPos = currentPos.m_7494_();
            FluidState upFluid = level.m_6425_(upPos);

            if (!upFluid.m_205070_(FluidTags.f_13131_)) {
                // You've reached the surface
                return currentPos;
            }

            currentPos = upPos;
        }
    }

    /**
     * Adjusts BlockPlaceContext for surface waterlily logic.
     */
    public static BlockPlaceContext adjustPlacementContext(BlockPlaceContext ctx) {
        // Returns the unchanged context, a rebuilt context aimed down at the space above the water
        // surface, or null; callers must treat null as a refused placement.
        Level level = ctx.m_43725_();
        BlockPos clicked = ctx.m_8083_();
        BlockState clickedState = level.m_8055_(clicked);

        // Skip adjustment if we're just stacking on top of existing duckweed
        if (clickedState.m_60734_() instanceof DuckweedBlock) {
            return ctx;
        }

        // If the clicked position is underwater, find the water column's surface
        if (level.m_6425_(clicked).m_205070_(FluidTags.f_13131_)) {
            BlockPos surface = DuckweedBlock.findWaterColumnSurface(level, clicked);
            if (surface == null) return null;

            // The new target is the block above the topmost water, and it must be replaceable for
            // this context, otherwise placement is refused.
            BlockPos above = surface.m_7494_();
            if (!level.m_8055_(above).m_60629_(ctx)) {
                return null;
            }

            // Build a new context as if the player clicked the water surface
            return BlockPlaceContext.m_43644_(ctx, above, Direction.DOWN);
        }

        // If the clicked position holds no fluid, leave it alone
        if (level.m_6425_(clicked).m_76178_()) {
            return ctx;
        }

        return null; // Any other fluid: no placement
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext ctx) {
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();

        // A target holding Fluids.f_76193_ is refused outright, which matches the m_7898_ rule.
        if (level.m_6425_(pos).m_76152_() == Fluids.f_76193_) {
            return null;
        }

        BlockState existing = level.m_8055_(pos);

        if (existing.m_60713_(this)) {
            // Increase flower amount up to MAX_AMOUNT
            int current = existing.m_61143_(FLOWER_AMOUNT);
            // Math.min keeps the value inside the property's range, so a state already at 4 stays
            // at 4 instead of asking for 5.
            return existing.m_61124_(FLOWER_AMOUNT, Math.min(MAX_AMOUNT, current + 1));
        }

        // The parent decides whether a fresh placement is possible, and a null from it is passed
        // through.
        BlockState newState = super.m_5573_(ctx);
        if (newState == null) {
            return null;
        }

        // Face opposite to the player's horizontal direction
        Direction oppositeDir = ctx.m_8125_().m_122424_();

        // A new block starts with one patch; e.g. a player facing east gets FACING west.
        return newState
                .m_61124_(FLOWER_AMOUNT, 1)
                .m_61124_(FACING, oppositeDir);
    }

    @Override
    public boolean m_6864_(BlockState state, BlockPlaceContext ctx) {
        // Replacement is allowed in two cases because && binds tighter than ||. In the first,
        // m_7078_ is false, the held stack is this block's item and fewer than MAX_AMOUNT patches
        // exist, so m_5573_ then increments the count. In the second, the state reports m_247087_
        // and the held stack is empty or a different item.
        return !ctx.m_7078_() && ctx.m_43722_().m_150930_(this.m_5456_()) &&
                state.m_61143_(FLOWER_AMOUNT) < MAX_AMOUNT ||
                (state.m_247087_() && (ctx.m_43722_().m_41619_() || !ctx.m_43722_().m_150930_(this.m_5456_())));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Both sides take the count branch, but only when f_46443_ is false does it set the state,
        // play the sound and shrink the stack; m_19078_ builds the result from that same flag.
        ItemStack held = player.m_21120_(hand);

        if (held.m_150930_(this.m_5456_())) { // Only allow placing the same item
            int currentAmount = state.m_61143_(FLOWER_AMOUNT);
            if (currentAmount < MAX_AMOUNT) { // Max 4 flowers
                if (!level.f_46443_) {
                    // Update flag 3 is used here, whereas bonemeal growth passes 2.
                    level.m_7731_(pos, state.m_61124_(FLOWER_AMOUNT, currentAmount + 1), 3);
                    level.m_5594_(null, pos, SoundEvents.f_11991_, SoundSource.BLOCKS, 1f, 1f);
                    if (!player.m_150110_().f_35937_) {
                        held.m_41774_(1); // Consume item unless in creative
                    }
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }
        }

        // Reached for any other item, or when MAX_AMOUNT patches already exist, so other handling
        // can proceed.
        return InteractionResult.PASS;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        // Starts from the empty shape and unions patches 1..amount. For example, amount 3 facing
        // NORTH covers the north-west, south-west and south-east quarters and leaves the
        // north-east quarter open.
        int amount = state.m_61143_(FLOWER_AMOUNT);
        Direction facing = state.m_61143_(FACING);
        VoxelShape shape = Shapes.m_83040_();

        for (int i = 1; i <= amount; i++) {
            shape = Shapes.m_83110_(shape, patch(i, facing));
        }

        return shape;
    }

    /**
     * Picks the NORTH-oriented quarter of the 16x16 footprint for patch number amount and hands it
     * to rotateBox. Any value other than 2, 3 or 4 falls to the first quarter.
     */
    private static VoxelShape patch(int amount, Direction direction) {
        double minX, minZ, maxX, maxZ;

        // x: 0     8    16
        //    |-----|-----|
        //    |  1  |  4  | z 0
        //    |-----|-----|
        //    |  2  |  3  | z 16
        //    |-----|-----|
        switch (amount) {
            case 2 -> {
                // (2) SouthWest
                minX = 0;
                minZ = 8;
                maxX = 8;
                maxZ = 16;
            }
            case 3 -> {
                // (3) SouthEast
                minX = 8;
                minZ = 8;
                maxX = 16;
                maxZ = 16;
            }
            case 4 -> {
                // (4) NorthEast
                minX = 8;
                minZ = 0;
                maxX = 16;
                maxZ = 8;
            }
            default -> {
                // (1) NorthWest
                minX = 0;
                minZ = 0;
                maxX = 8;
                maxZ = 8;
            }
        }

        return rotateBox(minX, minZ, maxX, maxZ, direction);
    }

    /**
     * Maps a NORTH-oriented box to the given direction, always 1 unit tall. SOUTH mirrors both
     * axes, so patch 1 (x 0..8, z 0..8) becomes x 8..16, z 8..16. EAST uses x'=16-z, z'=x, giving
     * x 8..16, z 0..8. WEST uses x'=z, z'=16-x, giving x 0..8, z 8..16. Any other direction keeps
     * the box as is.
     */
    private static VoxelShape rotateBox(double minX, double minZ, double maxX, double maxZ, Direction direction) {
        return switch (direction) {
            case SOUTH -> m_49796_(
                    16 - maxX, 0, 16 - maxZ,
                    16 - minX, 1, 16 - minZ
            );

            case EAST -> m_49796_(
                    16 - maxZ, 0, minX,
                    16 - minZ, 1, maxX
            );
            case WEST -> m_49796_(
                    minZ, 0, 16 - maxX,
                    maxZ, 1, 16 - minX
            );
            default -> // NORTH
                    m_49796_(minX, 0, minZ, maxX, 1, maxZ);
        };
    }

    @Override
    public boolean m_7357_(BlockState state, BlockGetter worldIn, BlockPos pos, PathComputationType type) {
        // Pathfinding treats the block as passable only for AIR, and only while the inherited
        // f_60443_ flag is false.
        return type == PathComputationType.AIR && !f_60443_;
    }

    /**
     * The loot params are not consulted; e.g. 3 patches give one stack of 3 items.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // When breaking the block, drop as many items as there are flowers
        return Collections.singletonList(new ItemStack(this.m_5456_(), state.m_61143_(FLOWER_AMOUNT)));
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // Always reports a valid target, even at MAX_AMOUNT, so growth is still attempted and
        // m_214148_ handles the full case.
        return true;
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // No random chance applies: every growth attempt goes ahead.
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // Each application adds one patch using flag 2, e.g. 2 becomes 3. At 4 the state is left
        // unchanged and one item is dropped at the block, so repeated applications keep producing
        // items.
        int currentAmount = state.m_61143_(FLOWER_AMOUNT);
        if (currentAmount < MAX_AMOUNT) {
            level.m_7731_(pos, state.m_61124_(FLOWER_AMOUNT, currentAmount + 1), 2);
        } else {
            // If already at max, drop an item instead
            Block.m_49840_(level, pos, new ItemStack(this.m_5456_(), 1));
        }
    }
}
