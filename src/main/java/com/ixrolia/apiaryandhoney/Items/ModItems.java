/*
 * Holds every item instance of the mod plus two lists filled as side effects of the item
 * constructors. init must run before any item is built, because each constructor appends to
 * itemRegistry and, by default, itemsToRender. Calling it again replaces both lists and all
 * instances.
 */
package com.ixrolia.apiaryandhoney.Items;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;

public class ModItems
{
	public static List<Item> itemRegistry;
	public static List<Item> itemsToRender;
	
	public static HoneyComb honeycomb;
	public static ModItem beesmoker;
	public static ModItemArmor beekeeperhat;
	public static ModItemArmor beekeepercoat;
	public static ModItemArmor beekeeperpants;
	public static ModItemArmor beekeepershoes;
	public static ModItem beeswax;
	public static ModItemFood bottlehoney;
	public static BeeCrate beecrate;
	public static ModItem queenexcluder;
	
	public static void init()
	{
		// These lists must exist before the first item constructor below runs.
		itemRegistry = new ArrayList<Item>();
		itemsToRender = new ArrayList<Item>();
		
		honeycomb = new HoneyComb("honeycomb");
		beesmoker = new ModItem("beesmoker");
		beekeeperhat = new ModItemArmor("beekeeperhat", ModItemArmor.BEEKEEPER_OUTFIT, 1, EntityEquipmentSlot.HEAD);
		beekeepercoat = new ModItemArmor("beekeepercoat", ModItemArmor.BEEKEEPER_OUTFIT, 1, EntityEquipmentSlot.CHEST);
		// The pants use render index 2 while the other three pieces use 1.
		beekeeperpants = new ModItemArmor("beekeeperpants", ModItemArmor.BEEKEEPER_OUTFIT, 2, EntityEquipmentSlot.LEGS);
		beekeepershoes = new ModItemArmor("beekeepershoes", ModItemArmor.BEEKEEPER_OUTFIT, 1, EntityEquipmentSlot.FEET);
		beeswax = new ModItem("beeswax");
		// Restores 4 food with saturation 15; the int literal widens to float.
		bottlehoney = new BottleHoney("bottlehoney", 4, 15, false);
		beecrate = new BeeCrate("beecrate");
		// The setter returns Item, so the cast restores the ModItem type for the field.
		queenexcluder = (ModItem) new ModItem("queenexcluder").func_77625_d(1);//Sets the max stack size of this item to 1.
	}
}
