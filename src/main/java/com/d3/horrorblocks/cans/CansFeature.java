/*
 * Declares deferred registers for one block and one block item, both named bottles, and wires them
 * and a creative-tab listener to the mod bus when the class is constructed. The register and
 * supplier fields are filled at class load, but the factories inside them run only when the
 * registry events fire, so the constructor must run before those events or nothing is registered.
 * The block factory hands BOXES to the block, which rotates those north-facing boxes for the other
 * three facings.
 */
package com.d3.horrorblocks.cans;

import com.d3.horrorblocks.D3HorrorBlocks;
import com.d3.horrorblocks.registry.ModCreativeModeTabs;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers the bottles block and its item and adds the item to the mod's creative tab.
 */
public final class CansFeature {

	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, "after_the_end_decorations");
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, "after_the_end_decorations");

	/**
	 * The factory runs only when the block register fires, after class initialisation has
	 * finished, so reading BOXES (declared further down) sees the filled array, not null;
	 * noOcclusion keeps the small bottles from hiding neighbouring block faces.
	 */
	public static final Supplier<Block> BOTTLES = BLOCKS.register("bottles", () ->
			new CansBlock(BlockBehaviour.Properties.of()
					.strength(0.3F)
					.sound(SoundType.GLASS)
					.noOcclusion(), CansFeature.BOXES));

	/**
	 * BOTTLES.get() stays inside the lambda because the block exists only after the block registry
	 * has been processed, which happens before items.
	 */
	public static final Supplier<Item> ITEM = ITEMS.register("bottles", () -> new BlockItem(BOTTLES.get(), new Item.Properties()));

	// Collision boxes per bottle count, in pixels for the north facing: [minX, minY, minZ, maxX, maxY, maxZ].
	static final double[][][] BOXES = {
			// count 1
			{{6.576206403936052, 0.025, 4.97184731444354, 10.658971136467665, 2.025, 10.330398706804717},
			 {6.850553400408155, 0.5630598243629973, 9.623281738437957, 7.9142677777889805, 1.4869393568742841, 10.42447470185865}},
			// count 2
			{{8.958617633734193, 0.025000000000000223, 7.820724303819412, 13.041382366265807, 2.0250000000000004, 13.17927569618059},
			 {11.703321633112452, 0.5630594149816383, 12.472159958586259, 12.767036010493277, 1.486938947492925, 13.273352922006952},
			 {2.9586176337341934, 0.025, 2.8207243038194116, 7.041382366265807, 2.0250000000000004, 8.17927569618059},
			 {5.703321633112452, 0.5630594149816383, 2.726647077993048, 6.7670360104932765, 1.4869389474929253, 3.527840041413742}},
			// count 3
			{{7.342820368262064, 0.025, 9.982604958034809, 12.657179631737936, 2.025, 13.017395041965191},
			 {7.093379511160373, 0.563059414981638, 11.549414637185496, 7.683431432107465, 1.4869389474929249, 12.608538498667038},
			 {8.311612270667675, 0.025, 2.5371465586116013, 13.688387729332325, 2.025, 6.462853441388399},
			 {13.028746575683279, 0.5682272711786996, 5.091398939940204, 13.81999342431672, 1.4817727288213003, 6.1696010600597955},
			 {1.9586176337341934, 0.025, 4.820724303819412, 6.041382366265807, 2.025, 10.17927569618059},
			 {2.2329639895067235, 0.563059414981638, 9.472159958586259, 3.296678366887548, 1.4869389474929249, 10.273352922006952}},
	};

	/**
	 * Binding both registers and the listener here means this must run during mod construction,
	 * before registration and tab building; the listener is a method reference, so it holds on to
	 * this instance.
	 */
	public CansFeature() {
		IEventBus bus = D3HorrorBlocks.MOD_BUS;
		BLOCKS.register(bus);
		ITEMS.register(bus);
		bus.addListener(this::tab);
	}

	/**
	 * Called once for every creative tab being built; the equality test keeps the item out of
	 * every tab except the mod's own.
	 */
	private void tab(BuildCreativeModeTabContentsEvent event) {
		if (event.getTab().equals(ModCreativeModeTabs.D3_HORROR_BLOCKS_TAB.get())) {
			event.accept(ITEM.get());
		}
	}

}
