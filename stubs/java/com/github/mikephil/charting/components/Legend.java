// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by any registry:
// only the members the app calls. The stand-in chart draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { SQUARE, CIRCLE, LINE }

    public void setForm(LegendForm form) { }
}
