/*
 * Plain item that passes its properties to the base item unchanged.
 */
package com.pridazo.sunpowertools.item;

import net.minecraft.world.item.Item;

public class SunshineIngotItem extends Item {
    public SunshineIngotItem(Properties properties) {
        super(properties);
    }
}
