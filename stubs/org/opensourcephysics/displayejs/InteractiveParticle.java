/*
 * Stand-in for the plotting library (org.opensourcephysics.displayejs), see README: a particle at
 * (x, y), sized in axis units, drawn as an ellipse (or a rectangle for any other style).
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.PlottingPanel;

public class InteractiveParticle implements Drawable {
  public double x, y, sizeX = 0.1, sizeY = 0.1;
  public String style = "ELLIPSE";
  public Color edge = Color.BLACK, fill = Color.BLUE;

  public void draw(PlottingPanel panel, Graphics2D g) {
    int left = panel.xToPix(x - sizeX / 2), right = panel.xToPix(x + sizeX / 2);
    int top = panel.yToPix(y + sizeY / 2), bottom = panel.yToPix(y - sizeY / 2);
    Shape shape = "ELLIPSE".equalsIgnoreCase(style)
        ? new Ellipse2D.Double(left, top, right - left, bottom - top)
        : new Rectangle2D.Double(left, top, right - left, bottom - top);
    g.setColor(fill);
    g.fill(shape);
    g.setColor(edge);
    g.draw(shape);
  }
}
