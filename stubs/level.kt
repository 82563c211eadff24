package net.minecraft.world.level
// Minecraft stand-in

import net.minecraft.core.BlockPos
import net.minecraft.world.entity.Entity
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.material.*

interface BlockGetter {
  fun m_8055_(p: BlockPos): BlockState
  fun m_6425_(p: BlockPos): FluidState
}

interface LevelReader : BlockGetter

open class Level(@JvmField val f_46443_: Boolean) : LevelReader {
  private val blocks = HashMap<BlockPos, BlockState>()
  val entities = ArrayList<Entity>()
  override fun m_8055_(p: BlockPos) = blocks[p] ?: Blocks.f_50016_.m_49966_()
  override fun m_6425_(p: BlockPos) = (if (m_8055_(p).m_60713_(Blocks.f_49990_)) Fluids.f_76193_ else Fluids.f_76191_).m_76145_()
  /**
   * Flags are ignored and true is always returned here; Minecraft returns false when nothing
   * changed and uses the flags for updates.
   */
  fun m_7731_(p: BlockPos, s: BlockState, flags: Int): Boolean { blocks[p] = s; return true }
  fun m_7967_(e: Entity) = entities.add(e)
  fun m_5594_(pl: net.minecraft.world.entity.player.Player?, p: BlockPos, e: net.minecraft.sounds.SoundEvent, s: net.minecraft.sounds.SoundSource, v: Float, f: Float) {}
  fun <T : Entity> m_6443_(c: Class<T>, b: net.minecraft.world.phys.AABB, f: java.util.function.Predicate<in T>) =
    entities.filter { c.isInstance(it) && it.m_20191_().m_82381_(b) }.map(c::cast).filter(f::test)
}
