/*
 * Plain item that only sets uncommon rarity on its properties before passing them on.
 */
package com.pridazo.sunpowertools.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PowerOfTheSunItem extends Item {
    public PowerOfTheSunItem(Properties properties) {
        super(properties.rarity(Rarity.UNCOMMON));
    }
}
