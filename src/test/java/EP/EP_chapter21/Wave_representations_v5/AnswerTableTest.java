/*
 * Drives the answer table of the wave program through its Swing widgets and checks what the model
 * stores and what the boxes show. Each test opens the program with Running, and the try block
 * closes it at the end. Every widget action goes through edt, so it runs on the Swing thread and
 * has finished before the asserts read anything. Setting a box's text turns it yellow, Enter
 * stores the value in the model and rewrites the box as a formatted label, and Check fills the
 * verdict cells with Yes or No.
 */
package EP.EP_chapter21.Wave_representations_v5;

import static EP.EP_chapter21.Wave_representations_v5.Running.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class AnswerTableTest {
  /**
   * The colour is read after setText and before the action event, inside one Swing-thread task, so
   * whileTyping is the colour of an edit not yet taken; postActionEvent acts as pressing Enter.
   */
  private static void type(JTextField box, String text, Color whileTyping) {
    edt(() -> {
      box.setText(text);
      assertEquals(whileTyping, box.getBackground());
      box.postActionEvent();
    });
  }

  @Test
  void enterReadsANumberOrAnExpressionWithOrWithoutTheFormatsText() {
    try (Running run = new Running()) {
      Wave_representations_v5View v = run.view;
      // A box accepts its own label text too: "A = 0.15" stores 0.15, and once taken the box turns
      // white again.
      type(v.ampvalue, "A = 0.15", Color.YELLOW);
      assertEquals(0.15, run.model.enterA1);
      assertEquals("A = 0.15", v.ampvalue.getText());
      assertEquals(Color.WHITE, v.ampvalue.getBackground());
      // An expression with pi is evaluated: 2*pi/5 is about 1.2566, shown rounded to two decimals
      // as omega = 1.26.
      type(v.omegavalue, "2*pi/5", Color.YELLOW);
      assertEquals(2 * Math.PI / 5, run.model.enteromega, 1e-12);
      assertEquals("omega = 1.26", v.omegavalue.getText());
      // vmax is shown with three decimals, so 0.0314 becomes 0.031.
      type(v.vmaxvalue, "0.0314", Color.YELLOW);
      assertEquals("vmax = 0.031", v.vmaxvalue.getText());
    }
  }

  @Test
  void textThatCantBeReadChangesNothing() {
    try (Running run = new Running()) {
      type(run.view.lambdavalue, "1.5", Color.YELLOW);
      // After a valid 1.5, text that is not a number leaves enterlambda at 1.5, while the box
      // keeps the text and stays yellow as an edit not taken.
      type(run.view.lambdavalue, "one and a half", Color.YELLOW);
      assertEquals(1.5, run.model.enterlambda);
      assertEquals("one and a half", run.view.lambdavalue.getText());
      assertEquals(Color.YELLOW, run.view.lambdavalue.getBackground());
    }
  }

  @Test
  void checkMarksEachAnswerAndChecksAgainAfterAChange() {
    try (Running run = new Running()) {
      Wave_representations_v5 m = run.model;
      Wave_representations_v5View v = run.view;
      // Four answers are right (amplitude, period, omega given as an expression, speed lambda/T),
      // the wavelength is 0.5 off, and vmax is never filled in.
      type(v.ampvalue, String.valueOf(m.A), Color.YELLOW);
      type(v.lambdavalue, String.valueOf(m.lambda + 0.5), Color.YELLOW);
      type(v.periodvalue, String.valueOf(m.T), Color.YELLOW);
      type(v.omegavalue, "2*pi/" + m.T, Color.YELLOW);
      type(v.speedvalue, String.valueOf(m.lambda / m.T), Color.YELLOW);
      edt(v.Check::doClick);
      JTextField[] cells = { v.ampcheck, v.lambdacheck, v.periodcheck, v.omegacheck, v.speedcheck, v.vmaxcheck };
      // Yes cells must be green and No cells red; vmax reads No because its box was left
      // unanswered.
      String[] expected = { "Yes", "No", "Yes", "Yes", "Yes", "No" };
      for (int i = 0; i < 6; i++) {
        assertEquals(expected[i], cells[i].getText().trim());
        assertEquals(expected[i].equals("Yes") ? Color.GREEN : Color.RED, cells[i].getBackground());
      }
      // Correcting lambda and checking again turns the lambda cell to Yes in green.
      type(v.lambdavalue, String.valueOf(m.lambda), Color.YELLOW);
      edt(v.Check::doClick);
      assertEquals("Yes", v.lambdacheck.getText().trim());
      assertEquals(Color.GREEN, v.lambdacheck.getBackground());
    }
  }

  @Test
  void showAnswersFillsTheBoxesAndCheckThenChangesNothingTillANewWave() {
    try (Running run = new Running()) {
      Wave_representations_v5 m = run.model;
      Wave_representations_v5View v = run.view;
      // Show copies the model's answers into the entered values and the boxes: the period as a
      // whole number, vmax with up to three decimals.
      edt(v.Show::doClick);
      assertEquals(m.A, m.enterA1);
      assertEquals(String.format("T = %d", (int) m.T), v.periodvalue.getText());
      assertEquals(m.vmax, m.entervmax);
      assertEquals("vmax = " + new java.text.DecimalFormat("0.###").format(m.vmax), v.vmaxvalue.getText());
      // After Show, Check leaves the cells at ?; only after a new wave does Check mark them again,
      // and the cleared amplitude then reads No.
      edt(v.Check::doClick);
      assertEquals("?", v.ampcheck.getText().trim());
      edt(() -> {
        v.getnewwave.doClick();
        v.Check.doClick();
      });
      assertEquals("No", v.ampcheck.getText().trim());
    }
  }
}
