/*
 * Registers the mod's one creative tab and fills it: addCorpses listens for the contents event,
 * which the game posts once per tab, and adds the five corpse items to this tab alone.
 */
package com.d3.horrorblocks.registry;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModCreativeModeTabs {

	public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(BuiltInRegistries.CREATIVE_MODE_TAB, "after_the_end_decorations");

	public static final Supplier<CreativeModeTab> D3_HORROR_BLOCKS_TAB = TABS.register("d3_horror_blocks_tab", () ->
			CreativeModeTab.builder().title(Component.literal("After the End Decorations")).build());

	public static void addCorpses(BuildCreativeModeTabContentsEvent event) {
		if (event.getTab().equals(D3_HORROR_BLOCKS_TAB.get())) {
			// The order of this list is the order in which the corpses appear in the tab.
			for (Supplier<Block> corpse : List.of(ModBlocks.JOHN_CORPSE, ModBlocks.RICHARD_CORPSE, ModBlocks.DAVID_CORPSE, ModBlocks.MICHAEL_CORPSE, ModBlocks.VLAD_CORPSE)) {
				// asItem gives the BlockItem that ModBlocks registered under the same name.
				event.accept(corpse.get().asItem());
			}
		}
	}
}
