package net.minecraft.world.level.block
// Minecraft stand-in

import net.minecraft.core.*
import net.minecraft.util.RandomSource
import net.minecraft.world.item.*
import net.minecraft.world.level.*
import net.minecraft.world.level.block.state.*
import net.minecraft.world.level.block.state.BlockBehaviour.Properties
import net.minecraft.world.phys.shapes.*

open class Block(p: Properties) : BlockBehaviour(p) {
  @JvmField protected val f_49792_: StateDefinition<Block, BlockState>
  private var default: BlockState
  lateinit var item: Item
  init {
    val b = StateDefinition.Builder<Block, BlockState>()
    m_7926_(b)
    default = BlockState(this, b.properties.associateWith { it.values[0] })
    f_49792_ = StateDefinition(default)
  }
  protected open fun m_7926_(b: StateDefinition.Builder<Block, BlockState>) {}
  protected fun m_49959_(s: BlockState) { default = s }
  fun m_49966_() = default
  open fun m_5573_(c: net.minecraft.world.item.context.BlockPlaceContext): BlockState? = default
  fun m_5456_() = item
  companion object {
    @JvmStatic fun m_49796_(x0: Double, y0: Double, z0: Double, x1: Double, y1: Double, z1: Double) =
      VoxelShape(listOf(net.minecraft.world.phys.AABB(x0 / 16, y0 / 16, z0 / 16, x1 / 16, y1 / 16, z1 / 16)))
    @JvmStatic fun m_49936_(g: BlockGetter, p: BlockPos) = g.m_8055_(p).let { it.m_60734_().m_5940_(it, g, p, null) == FULL }
    /**
     * Drops at the block's exact centre here; Minecraft adds a random offset and checks the
     * block-drop game rule.
     */
    @JvmStatic fun m_49840_(l: Level, p: BlockPos, s: ItemStack) { l.m_7967_(net.minecraft.world.entity.item.ItemEntity(l, p.x + .5, p.y + .5, p.z + .5, s)) }
  }
}

open class WaterlilyBlock(p: Properties) : Block(p) {
  /**
   * Always false here; Minecraft's lily pad accepts water or ice below, with no fluid at its own
   * position.
   */
  protected open fun m_6266_(s: BlockState, g: BlockGetter, p: BlockPos) = false
  override fun m_7898_(s: BlockState, l: LevelReader, p: BlockPos) = p.m_121945_(Direction.DOWN).let { m_6266_(l.m_8055_(it), l, it) }
  override fun m_5940_(s: BlockState, g: BlockGetter, p: BlockPos, c: CollisionContext?) = m_49796_(1.0, 0.0, 1.0, 15.0, 1.5, 15.0)
}

interface BonemealableBlock {
  fun m_7370_(l: LevelReader, p: BlockPos, s: BlockState, client: Boolean): Boolean
  fun m_214167_(l: Level, r: RandomSource, p: BlockPos, s: BlockState): Boolean
  fun m_214148_(l: net.minecraft.server.level.ServerLevel, r: RandomSource, p: BlockPos, s: BlockState)
}

object Blocks {
  @JvmField val f_50016_ = Block(Properties(false, true))
  @JvmField val f_49990_ = Block(Properties(false, true))
  @JvmField val f_50069_ = Block(Properties())
  @JvmField val f_50126_ = Block(Properties())
  @JvmField val f_50449_ = Block(Properties())
  @JvmField val f_50196_ = WaterlilyBlock(Properties())
}
