package com.d3.horrorblocks.cans;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A stack of one to three bottles, each with its own colour variant.
 */
public final class CansBlock extends HorizontalDirectionalBlock {

	@Override
	protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
		// The codec carries no fields and always decodes to this same instance, so the box table
		// is never serialized.
		return MapCodec.unit(this);
	}

	/**
	 * Runs 1..3. getShape indexes shapes by COUNT - 1, so widening this range needs a larger
	 * shapes table and box list.
	 */
	public static final IntegerProperty COUNT = IntegerProperty.create("count", 1, 3);
	/** Colour variant of each bottle slot. */
	public static final IntegerProperty ONE = IntegerProperty.create("bottle_1", 0, 2);
	public static final IntegerProperty TWO = IntegerProperty.create("bottle_2", 0, 2);
	public static final IntegerProperty THREE = IntegerProperty.create("bottle_3", 0, 2);

	/**
	 * The colour property of {@code slot} (0..2) within a stack.
	 *
	 * @param slot slot index.
	 * @return matching property.
	 */
	private static IntegerProperty colorProperty(int slot) {
		// Any slot other than 0 or 1 falls through to THREE.
		return slot == 0 ? ONE : slot == 1 ? TWO : THREE;
	}

	private final VoxelShape[][] shapes;

	public CansBlock(BlockBehaviour.Properties properties, double[][][] boxes) {
		super(properties);
		registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(COUNT, 1)
				.setValue(ONE, 0).setValue(TWO, 0).setValue(THREE, 0));
		// Precompute the shape for every count and facing; each quarter turn rotates the boxes around the block centre.
		shapes = new VoxelShape[3][4];
		for (int count = 0; count < 3; count++) {
			for (int facing = 0; facing < 4; facing++) {
				VoxelShape merged = Shapes.empty();
				for (double[] b : boxes[count]) {
					double minX = b[0], minZ = b[2], maxX = b[3], maxZ = b[5];
					// Each pass turns the box a quarter around (8, 8): x becomes 16 - z and z
					// becomes the old x. For x 0..4, z 0..2, one pass gives x 14..16, z 0..4. Y is
					// never rotated.
					for (int rotation = 0; rotation < facing; rotation++) {
						double newMinX = 16.0 - maxZ, newMaxX = 16.0 - minZ;
						double oldMinX = minX, oldMaxX = maxX;
						minX = newMinX;
						maxX = newMaxX;
						minZ = oldMinX;
						maxZ = oldMaxX;
					}
					merged = Shapes.or(merged, box(minX, b[1], minZ, maxX, b[4], maxZ));
				}
				shapes[count][facing] = merged;
			}
		}
	}

	/**
	 * Quarter turns from north. This must agree with the rotation passes in the constructor and
	 * the inverse passes in cycle.
	 */
	private static int turn(Direction facing) {
		return switch (facing) {
			case EAST -> 1;
			case SOUTH -> 2;
			case WEST -> 3;
			default -> 0;
		};
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return shapes[state.getValue(COUNT) - 1][turn(state.getValue(FACING))];
	}

	@Override
	public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return getShape(state, level, pos, context);
	}

	@Override
	public boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
		// Holding this block's item without sneaking, on a stack of fewer than three, makes the
		// click merge into it instead of placing beside it.
		return !context.isSecondaryUseActive() && context.getItemInHand().is(asItem())
				&& state.getValue(COUNT) < 3;
	}

	/** Adds a bottle to the stack at the clicked position, or starts a new stack facing the player. */
	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		BlockState below = context.getLevel().getBlockState(context.getClickedPos());
		int newCount = below.is(this) ? below.getValue(COUNT) + 1 : 1;
		// Returning null cancels the placement.
		if (newCount > 3) return null; // already a full stack
		// A merged stack keeps its facing and existing colours. Only the new slot's colour is set
		// below.
		BlockState placed = below.is(this)
				? below.setValue(COUNT, newCount)
				: defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
		// new bottle's colour is derived from the position and its slot
		return placed.setValue(colorProperty(newCount - 1), CansRules.color(context.getClickedPos().asLong(), newCount - 1));
	}

	/**
	 * Advances the colour of the bottle nearest to the clicked point.
	 *
	 * @param state        the clicked state.
	 * @param useOnContext the click context (only the local x/z matters).
	 * @return the state with one bottle's colour advanced.
	 */
	public static BlockState cycle(BlockState state, UseOnContext useOnContext) {
		// Click offset inside the block in pixels. For example, world x 10.25 in block 10 gives
		// 4.0.
		double x = (useOnContext.getClickLocation().x - useOnContext.getClickedPos().getX()) * 16.0;
		double z = (useOnContext.getClickLocation().z - useOnContext.getClickedPos().getZ()) * 16.0;
		// Undoes the shape rotation once per turn (x becomes z, z becomes 16 - x), so
		// CansRules.nearest sees north-facing coordinates.
		for (int turn = turn(state.getValue(FACING)); turn > 0; turn--) {
			double newX = z;
			z = 16.0 - x;
			x = newX;
		}
		IntegerProperty property = colorProperty(CansRules.nearest(state.getValue(COUNT), x, z));
		return state.setValue(property, CansRules.next(state.getValue(property)));
	}

	// Only an empty hand: the game also calls this when the bottles item merges.
	@Override
	public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
		if (!player.getMainHandItem().isEmpty()) return InteractionResult.PASS;
		level.setBlockAndUpdate(pos, cycle(state, new UseOnContext(player, InteractionHand.MAIN_HAND, hitResult)));
		return InteractionResult.SUCCESS;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING, COUNT, ONE, TWO, THREE);
	}
}
