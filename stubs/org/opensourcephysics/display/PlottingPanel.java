/*
 * Stand-in for the plotting library (org.opensourcephysics.display), see README: a panel that
 * draws a title, axes with tick labels and axis titles, and its drawables. A free (autoscaled)
 * axis fits the data of the drawables.
 */
package org.opensourcephysics.display;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/**
 * Unlike the library's panel, this stub only draws: it has no mouse handling, so it offers no zoom
 * menu and no coordinate readout.
 */
public class PlottingPanel extends JPanel {
  private static final int LEFT = 62, RIGHT = 15, TOP = 24, BOTTOM = 38;
  public String title = "", titleX = "", titleY = "";
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean autoscaleX, autoscaleY;
  public final List<Drawable> drawables = new CopyOnWriteArrayList<>();
  private double x0, x1, y0, y1;

  public PlottingPanel() {
    setBackground(Color.WHITE);
  }

  public int xToPix(double x) { return LEFT + (int) Math.round((x - x0) / (x1 - x0) * (getWidth() - LEFT - RIGHT)); }

  public int yToPix(double y) { return getHeight() - BOTTOM - (int) Math.round((y - y0) / (y1 - y0) * (getHeight() - TOP - BOTTOM)); }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    fitRanges();
    int width = getWidth() - LEFT - RIGHT, height = getHeight() - TOP - BOTTOM;
    FontMetrics fm = g.getFontMetrics();
    g.setColor(Color.BLACK);
    g.drawString(title, (getWidth() - fm.stringWidth(title)) / 2, TOP - 8);
    g.drawString(titleX, LEFT + (width - fm.stringWidth(titleX)) / 2, getHeight() - 6);
    Graphics2D turned = (Graphics2D) g.create();
    turned.rotate(-Math.PI / 2);
    turned.drawString(titleY, -(TOP + (height + fm.stringWidth(titleY)) / 2), fm.getAscent() + 2);
    turned.dispose();
    for (double v : ticks(x0, x1)) {
      int px = xToPix(v);
      String text = label(v, x0, x1);
      g.setColor(Color.LIGHT_GRAY);
      g.drawLine(px, TOP, px, TOP + height);
      g.setColor(Color.BLACK);
      g.drawString(text, px - fm.stringWidth(text) / 2, TOP + height + fm.getAscent() + 3);
    }
    for (double v : ticks(y0, y1)) {
      int py = yToPix(v);
      String text = label(v, y0, y1);
      g.setColor(Color.LIGHT_GRAY);
      g.drawLine(LEFT, py, LEFT + width, py);
      g.setColor(Color.BLACK);
      g.drawString(text, LEFT - fm.stringWidth(text) - 4, py + fm.getAscent() / 2 - 1);
    }
    g.drawRect(LEFT, TOP, width, height);
    g.clipRect(LEFT, TOP, width + 1, height + 1);
    for (Drawable drawable : drawables) {
      g.setStroke(new BasicStroke(1));
      drawable.draw(this, g);
    }
    g.dispose();
  }

  private void fitRanges() {
    x0 = minimumX;
    x1 = maximumX;
    y0 = minimumY;
    y1 = maximumY;
    double[] data = null;
    for (Drawable drawable : drawables) {
      double[] b = drawable.getDataBounds();
      if (b == null) continue;
      if (data == null) data = b.clone();
      else data = new double[] { Math.min(data[0], b[0]), Math.max(data[1], b[1]), Math.min(data[2], b[2]), Math.max(data[3], b[3]) };
    }
    if (data == null) return;
    if (autoscaleX) {
      x0 = data[0];
      x1 = data[0] == data[1] ? data[0] + 1 : data[1];
    }
    if (autoscaleY) {
      y0 = data[2];
      y1 = data[2] == data[3] ? data[2] + 1 : data[3];
    }
  }

  /** About five round tick values (1, 2 or 5 times a power of ten apart) within [a, b]. */
  private static double[] ticks(double a, double b) {
    double step = step(a, b);
    long first = (long) Math.ceil(a / step - 1e-9), last = (long) Math.floor(b / step + 1e-9);
    double[] values = new double[(int) Math.max(0, last - first + 1)];
    for (int i = 0; i < values.length; i++) values[i] = (first + i) * step;
    return values;
  }

  private static double step(double a, double b) {
    double rough = (b - a) / 5, power = Math.pow(10, Math.floor(Math.log10(rough)));
    double m = rough / power;
    return (m < 1.5 ? 1 : m < 3.5 ? 2 : m < 7.5 ? 5 : 10) * power;
  }

  private static String label(double v, double a, double b) {
    int decimals = (int) Math.max(0, -Math.floor(Math.log10(step(a, b))));
    return String.format(java.util.Locale.US, "%." + decimals + "f", v + 0.0);
  }
}
