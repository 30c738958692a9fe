package com.ixrolia.apiaryandhoney.Items;

public class HoneyBottle extends ModItem {

    public HoneyBottle(String name) {
        // Java requires the superclass constructor to run before these setters.
        super(name);
        // Stacks up to 16
        this.func_77625_d(16);
        // Leaves itself behind as its container item
        this.func_77642_a(this);
    }
}
