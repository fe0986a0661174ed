/*
 * Registers five corpse blocks and a block item for each, under the same name, through two
 * deferred registers; MICHAEL_CORPSE is a HangingChain and the others are plain CorpseBlocks. The
 * lambdas run later, once D3HorrorBlocks attaches the registers to the mod bus.
 */
package com.d3.horrorblocks.registry;

import com.d3.horrorblocks.block.CorpseBlock;
import com.d3.horrorblocks.hanging.HangingChain;

import java.util.function.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {

	/**
	 * BLOCKS and ITEMS are declared above the corpse fields because static fields initialise in
	 * order; corpse would otherwise find them null.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, "after_the_end_decorations");
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, "after_the_end_decorations");

	public static final Supplier<Block> JOHN_CORPSE = corpse("john_corpse", CorpseBlock::new);
	public static final Supplier<Block> RICHARD_CORPSE = corpse("richard_corpse", CorpseBlock::new);
	public static final Supplier<Block> DAVID_CORPSE = corpse("david_corpse", CorpseBlock::new);
	public static final Supplier<Block> MICHAEL_CORPSE = corpse("michael_corpse", HangingChain::new);
	public static final Supplier<Block> VLAD_CORPSE = corpse("vlad_corpse", CorpseBlock::new);

	private static Supplier<Block> corpse(String name, Function<BlockBehaviour.Properties, Block> block) {
		// noOcclusion keeps neighbouring faces drawn, since a corpse does not fill its cube.
		Supplier<Block> registered = BLOCKS.register(name, () -> block.apply(BlockBehaviour.Properties.of().noOcclusion()));
		ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
		return registered;
	}
}
