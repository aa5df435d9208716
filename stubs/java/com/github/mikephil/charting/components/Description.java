// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by any registry:
// only the members the app calls. The stand-in chart draws no description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
