/*
 * Checks the program's two kinds of extra windows: the help window toggled by the help button, and
 * the description pages opened from the right-click menu of the main window's content. The button
 * text and model.helpFlag must follow the help window's state, including when it is closed from
 * its own title bar. Each description page is found among the showing frames by its menu entry's
 * title, its HTML text is searched for a phrase, and closing it must dispose it.
 */
package EP.EP_chapter21.Wave_representations_v5;

import static EP.EP_chapter21.Wave_representations_v5.Running.edt;
import static EP.EP_chapter21.Wave_representations_v5.Running.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import org.junit.jupiter.api.Test;

class HelpAndPagesTest {
  @Test
  void helpButtonTogglesTheHelpWindowAndItsCloseBoxHidesIt() {
    try (Running run = new Running()) {
      Wave_representations_v5View v = run.view;
      JFrame help = (JFrame) v.helpBox;
      edt(v.instructions::doClick);
      assertTrue(help.isShowing());
      assertEquals("Help", help.getTitle());
      assertEquals(new Dimension(700, 268), help.getSize());
      assertEquals(10, help.getContentPane().getComponentCount());
      assertEquals("Hide Help", v.instructions.getText());
      edt(v.instructions::doClick);
      assertFalse(help.isVisible());
      assertEquals("Show Help", v.instructions.getText());
      // Shown again, then closed through its close box: that path too must clear helpFlag and set
      // the button text back, not just hide the window.
      edt(v.instructions::doClick);
      edt(() -> help.dispatchEvent(new WindowEvent(help, WindowEvent.WINDOW_CLOSING)));
      assertFalse(help.isVisible());
      assertFalse(run.model.helpFlag);
      assertEquals("Show Help", v.instructions.getText());
    }
  }

  @Test
  void rightClickMenuOpensEachDescriptionPage() {
    try (Running run = new Running()) {
      JComponent content = (JComponent) ((JFrame) run.view.MainWindow).getContentPane();
      JPopupMenu menu = content.getComponentPopupMenu();
      edt(() -> menu.show(content, 20, 20));
      assertEquals(2, menu.getComponentCount());
      // Each pair is a page title, as its menu entry reads, and a phrase that page's text must
      // contain.
      String[][] pages = { { "Wave representations", "movie of the string" }, { "Activities", "Check Answers" } };
      for (int i = 0; i < 2; i++) {
        JMenuItem entry = (JMenuItem) menu.getComponent(i);
        assertEquals(pages[i][0], entry.getText());
        edt(entry::doClick);
        JFrame page = onEdt(() -> {
          for (Frame f : Frame.getFrames()) {
            // The main window is excluded because its title is the same as the first page's title.
            if (f.isShowing() && f != run.view.MainWindow && f.getTitle().equals(entry.getText())) return (JFrame) f;
          }
          return null;
        });
        // The page window's first component is a scroll pane whose view is the editor pane holding
        // the page's HTML.
        JEditorPane text = (JEditorPane) ((JScrollPane) page.getContentPane().getComponent(0)).getViewport().getView();
        assertTrue(onEdt(() -> text.getDocument().getText(0, text.getDocument().getLength())).contains(pages[i][1]));
        edt(() -> page.dispatchEvent(new WindowEvent(page, WindowEvent.WINDOW_CLOSING)));
        assertFalse(page.isDisplayable());
      }
      edt(() -> menu.setVisible(false));
    }
  }
}
