/*
 * Mod entry point: the loader constructs it with the mod event bus, which is kept in MOD_BUS and
 * handed to each deferred register and to the creative-tab listener before CansFeature is created.
 */
package com.d3.horrorblocks;

import com.d3.horrorblocks.cans.CansFeature;
import com.d3.horrorblocks.registry.*;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("after_the_end_decorations")
public final class D3HorrorBlocks {

	public static IEventBus MOD_BUS;

	public D3HorrorBlocks(IEventBus modBus) {
		MOD_BUS = modBus;
		ModBlocks.BLOCKS.register(modBus);
		ModBlocks.ITEMS.register(modBus);
		ModBlockEntities.BLOCK_ENTITY_TYPES.register(modBus);
		ModCreativeModeTabs.TABS.register(modBus);
		modBus.addListener(ModCreativeModeTabs::addCorpses);
		new CansFeature();
	}
}
