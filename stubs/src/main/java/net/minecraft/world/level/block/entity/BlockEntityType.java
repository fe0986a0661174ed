// Stand-in for Minecraft's BlockEntityType.
package net.minecraft.world.level.block.entity;

public final class BlockEntityType<T extends BlockEntity> {
	public static final class Builder<T extends BlockEntity> {
		/**
		 * Discards factory and blocks, which Minecraft's builder keeps.
		 */
		public static <T extends BlockEntity> Builder<T> of(java.util.function.BiFunction<net.minecraft.core.BlockPos, net.minecraft.world.level.block.state.BlockState, T> factory, net.minecraft.world.level.block.Block... validBlocks) { return new Builder<>(); }
		public BlockEntityType<T> build(Object dataFixerType) { return new BlockEntityType<>(); }
	}
}
