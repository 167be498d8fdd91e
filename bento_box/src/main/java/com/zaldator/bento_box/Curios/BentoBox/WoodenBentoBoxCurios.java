/*
 * A curio item variant that differs only in its Shift-tooltip colour, 0x99D8FF.
 */
package com.zaldator.bento_box.Curios.BentoBox;

import com.zaldator.bento_box.Curios.BentoBoxCuriosItem;

public class WoodenBentoBoxCurios extends BentoBoxCuriosItem {
    @Override
    protected int getTooltipShiftColor() {
        return 0x99D8FF;
    }
}
