/*
 * Runs the whole mod on the stub game: start calls Main.main once to construct the mod and post
 * every registration event, then each test places blocks with simulated right-clicks and checks
 * states, shapes and drawn vertices. Registries stay filled across tests, while JUnit's new
 * instance per test gives each test a fresh Level and Player.
 */
package com.d3.horrorblocks;

import static com.d3.horrorblocks.cans.CansBlock.*;
import static com.d3.horrorblocks.registry.ModBlocks.*;
import static net.minecraft.core.Direction.*;
import static net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers.RENDERERS;
import static org.junit.jupiter.api.Assertions.*;

import com.d3.horrorblocks.blockentity.CorpseBlockEntity;
import com.d3.horrorblocks.cans.*;
import com.d3.horrorblocks.client.CorpseRenderer;
import com.d3.horrorblocks.registry.*;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

final class ModTest {

	private final Level level = new Level();
	private final Player player = new Player(level);
	private final Item bottle = CansFeature.ITEM.get();

	@BeforeAll
	static void start() throws Exception {
		Main.main(null);
	}

	/** Right-clicks a face of (x, 0, 0) at pixels (px, pz). */
	private BlockState click(Item held, int x, Direction face, double px, double pz) {
		// A null item means an empty hand, since the stubs treat only ItemStack.EMPTY as empty.
		player.mainHand = held == null ? ItemStack.EMPTY : new ItemStack(held);
		// Pixels become block fractions: px 8 on block 0 hits x 0.5, its centre; every click is at
		// y 0.
		Main.useItemOn(player, new BlockHitResult(new Vec3(x + px / 16, 0, pz / 16), face, new BlockPos(x, 0, 0)));
		return level.getBlockState(new BlockPos(x, 0, 0));
	}

	private List<String> drawn(int x, int y, int z) {
		List<String> drawn = new ArrayList<>();
		// Only addVertex on the buffer itself is recorded, and its matrix form transforms the
		// point first; it returns rest, so chained attribute calls are dropped.
		VertexConsumer rest = (vx, vy, vz) -> null;
		((CorpseRenderer) RENDERERS.get(ModBlockEntities.CORPSE.get())).render((CorpseBlockEntity) level.getBlockEntity(new BlockPos(x, y, z)), 0, new PoseStack(),
				type -> (vx, vy, vz) -> drawn.add(String.format("%.2f %.2f %.2f", vx, vy, vz)) ? rest : rest, 0, 0);
		return drawn;
	}

	@Test
	void theHostLoadsTheModAndBottlesMergeTurnCycleAndStackBeside() {
		assertEquals("[john_corpse, richard_corpse, david_corpse, michael_corpse, vlad_corpse, bottles]",
				ModCreativeModeTabs.D3_HORROR_BLOCKS_TAB.get().items.stream().map(item -> net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(item).path()).toList().toString());
		assertEquals(RenderType.cutout(), ItemBlockRenderTypes.TYPE_BY_BLOCK.get(CansFeature.BOTTLES.get()));
		player.facing = WEST;
		BlockState east = null;
		// Three clicks on the top centre of (0, 0, 0) raise the count from 1 to 3 while FACING
		// stays east.
		for (int count = 1; count <= 3; count++) {
			east = click(bottle, 0, UP, 8, 8);
			assertEquals(List.of(count, EAST), List.of(east.getValue(COUNT), east.getValue(FACING)));
		}
		assertEquals(List.of(CansRules.color(0, 0), CansRules.color(0, 1), CansRules.color(0, 2)), List.of(east.getValue(ONE), east.getValue(TWO), east.getValue(THREE)));
		var bottles = CansFeature.BOTTLES.get();
		List<String> north = new ArrayList<>();
		// A quarter turn from north to east maps (x, z) to (1 - z, x), so each north box is keyed
		// by 1 minus its maximum z and by its maximum x.
		bottles.getShape(east.setValue(FACING, NORTH), level, null, null).boxes().forEach(b -> north.add(String.format("%.6f %.6f", 1 - b[5], b[3])));
		// Each east collision box's minimum x and maximum z must match and remove one north key.
		bottles.getCollisionShape(east, level, null, null).boxes().forEach(b -> assertTrue(north.remove(String.format("%.6f %.6f", b[0], b[5]))));
		// (11.5, 11) turned back to north is (11, 4.5), on bottle 2 of 3.
		assertEquals(east.setValue(TWO, CansRules.next(east.getValue(TWO))), click(null, 0, UP, 11.5, 11));
		click(bottle, 0, EAST, 8, 8);
		// Sneaking makes Main.useItemOn skip the block's own use when an item is held, so (1, 0,
		// 0) keeps one bottle and the new one lands at (2, 0, 0).
		player.sneaking = true;
		assertEquals(1, click(bottle, 1, EAST, 8, 8).getValue(COUNT));
		assertEquals(1, click(null, 2, UP, 8, 8).getValue(COUNT));
	}

	@Test
	void corpsesFaceThePlayerAndDrawTheirMeshAndTheKnife() {
		// A model's third vertex (s, 0, s) is drawn at (1 - s, 0, s) facing east; David and Vlad sink, Vlad's cube is hidden by the knife,
		// Michael under a block is raised and on a wall moved back half a block.
		player.facing = WEST;
		for (int i = 0; i < 5; i++) assertEquals(EAST, click(ModCreativeModeTabs.D3_HORROR_BLOCKS_TAB.get().items.get(i), i, UP, 8, 8).getValue(FACING));
		// The bottom face at the origin puts MICHAEL_CORPSE at (0, -1, 0) with ATTACHMENT 1; the
		// north face then puts one at (0, 0, -1) with ATTACHMENT 2.
		click(MICHAEL_CORPSE.get().asItem(), 0, DOWN, 8, 8);
		click(MICHAEL_CORPSE.get().asItem(), 0, NORTH, 8, 8);
		// Positions are relative to each block, because drawn renders with a fresh PoseStack.
		assertEquals("[0.90 0.00 0.10, 0.80 0.00 0.20, 0.70 -0.13 0.30, 0.60 0.00 0.40, 0.30 -0.06 0.70, 0.50 0.50 0.50, -0.10 0.00 0.60]",
				List.of(drawn(0, 0, 0), drawn(1, 0, 0), drawn(2, 0, 0), drawn(3, 0, 0), drawn(4, 0, 0), drawn(0, -1, 0), drawn(0, 0, -1)).stream().map(d -> d.get(2)).toList().toString());
		click(bottle, 4, UP, 8, 8);
		click(null, 4, UP, 8, 8);
		assertEquals("0.20 -0.06 0.80", drawn(4, 0, 0).get(6));
		click(null, 4, UP, 8, 8);
		assertEquals("0.10 -0.06 0.90", drawn(4, 0, 0).get(6));
	}
}
