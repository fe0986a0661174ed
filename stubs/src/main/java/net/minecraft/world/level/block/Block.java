// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour {
	protected final StateDefinition<Block, BlockState> stateDefinition;
	private BlockState defaultState;
	public Item item;

	public Block(Properties properties) {
		var builder = new StateDefinition.Builder<Block, BlockState>(new ArrayList<>());
		createBlockStateDefinition(builder);
		stateDefinition = new StateDefinition<>(this, builder.properties());
		defaultState = stateDefinition.any();
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
	protected final void registerDefaultState(BlockState state) { defaultState = state; }
	public final BlockState defaultBlockState() { return defaultState; }
	/**
	 * Null when no BlockItem claimed this block; Minecraft returns air.
	 */
	public Item asItem() { return item; }

	protected static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new VoxelShape(List.of(new double[] {x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16}));
	}

	public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return box(0, 0, 0, 16, 16, 16); }
	public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return getShape(state, level, pos, context); }
	/**
	 * Always false here, unlike Minecraft, which allows replaceable states.
	 */
	public boolean canBeReplaced(BlockState state, BlockPlaceContext context) { return false; }
	public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultState; }
	public RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
	public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, net.minecraft.world.entity.player.Player player, BlockHitResult hitResult) { return InteractionResult.PASS; }
}
