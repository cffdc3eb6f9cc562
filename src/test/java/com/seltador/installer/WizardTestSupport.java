package com.seltador.installer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the wizard through SeltaDorInstaller.main from a distribution folder made for the test,
 * clicks its real buttons on the event thread and answers its modal dialogs from the test thread.
 * System.exit is counted instead of ending the test JVM.
 */
public abstract class WizardTestSupport
{
	/**
	 * Raised on whatever thread calls System.exit and read by the test thread while polling;
	 * volatile makes the new count visible there.
	 */
	static volatile int exitCalls;

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	File dist;
	SeltaDorInstaller wizard;
	private String userDir;

	@BeforeClass
	public static void countExitsInsteadOfExiting()
	{
		// All other permission checks do nothing, so only exit is affected. checkExit counts the
		// call and then throws, so the JVM never ends.
		System.setSecurityManager(new SecurityManager()
		{
			public void checkPermission(Permission perm) {}
			public void checkPermission(Permission perm, Object context) {}
			public void checkExit(int status)
			{
				exitCalls++;
				throw new SecurityException("System.exit(" + status + ") kept from the test JVM");
			}
		});
	}

	@AfterClass
	public static void allowExits()
	{
		// Restored so that test classes run later can exit normally.
		System.setSecurityManager(null);
	}

	@Before
	public void makeDistribution() throws Exception
	{
		// Static, so it must be reset before each test.
		exitCalls = 0;
		// Saved because start overwrites user.dir for main.
		userDir = System.getProperty("user.dir");
		dist = temp.newFolder("dist");
		// A small distribution whose files InstallTest checks by content after copying.
		write("config/app.cfg", "a=1");
		write("config/sub/deep.txt", "deep");
		write("lib/SeltaDorGui.jar", "gui");
		write("lib/other.jar", "other");
		write("seltador.sh", "#!/bin/sh");
		write("help.html", "<html/>");
	}

	@After
	public void closeAllWindows() throws Exception
	{
		// Put back first, so later tests and classes see the real working directory.
		System.setProperty("user.dir", userDir);
		// Disposes leftover dialogs too. Otherwise the next test could find a stale dialog in
		// inDialog or dialogShowing.
		onEdt(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
			return null;
		});
	}

	private void write(String path, String text) throws Exception
	{
		File f = new File(dist, path);
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), text);
	}

	/** Runs main with these arguments from the distribution folder and finds the frame it shows. */
	void start(String... args) throws Exception
	{
		// main runs with user.dir set to the distribution folder. The paths page takes its default
		// installation directory from it.
		System.setProperty("user.dir", dist.getAbsolutePath());
		wizard = onEdt(() -> {
			// Frame.getFrames also returns frames disposed by earlier tests, so only a showing
			// SeltaDorInstaller counts.
			SeltaDorInstaller.main(args);
			for (Frame f : Frame.getFrames())
				if (f instanceof SeltaDorInstaller && f.isShowing())
					return (SeltaDorInstaller) f;
			return null;
		});
		assertTrue("the wizard frame is shown", wizard != null);
	}

	/** Starts with args and walks through the welcome and licence pages to the paths page. */
	void openPathsPage(String... args) throws Exception
	{
		start(args);
		click("next");
		click("next");
	}

	/** Walks to the drives page, typing installationDir on the paths page. */
	void openDrivesPage(File installationDir, String... args) throws Exception
	{
		openPathsPage(args);
		type("installationDir", installationDir.getAbsolutePath());
		click("next");
	}

	/** Clicks Finish and waits for the install to end; returns the button, now Done. */
	AbstractButton finishAndWait() throws Exception
	{
		AbstractButton finish = button("finish");
		click("finish");
		// The click can return before the install ends, so the test waits for the button text to
		// become Done. The text is read on the event thread.
		waitFor("the install to end", () -> onEdt(() -> "Done".equals(finish.getText())));
		return finish;
	}

	static <T> T onEdt(Callable<T> task) throws Exception
	{
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Exception> error = new AtomicReference<>();
		// Exceptions from the task are rethrown on the calling thread. Errors such as assertion
		// failures reach the caller wrapped by invokeAndWait. This must not be called from the
		// event thread itself.
		SwingUtilities.invokeAndWait(() -> {
			try
			{
				result.set(task.call());
			}
			catch (Exception e)
			{
				error.set(e);
			}
		});
		if (error.get() != null)
			throw error.get();
		return result.get();
	}

	AbstractButton button(String name) throws Exception
	{
		AbstractButton b = onEdt(() -> find(wizard.getContentPane(), AbstractButton.class, name));
		assertTrue("button " + name + " on this page", b != null);
		return b;
	}

	/** Clicks a button whose action shows no modal dialog, and waits for the action to end. */
	void click(String name) throws Exception
	{
		AbstractButton b = button(name);
		onEdt(() -> {
			// doClick runs the listeners at once. A modal dialog here would block invokeAndWait
			// for good, so such buttons go through clickLater.
			b.doClick();
			return null;
		});
	}

	/** Clicks a button whose action shows a modal dialog; returns at once. */
	void clickLater(String name) throws Exception
	{
		AbstractButton b = button(name);
		// Returns before the action runs, so the test thread can then find and answer the dialog.
		SwingUtilities.invokeLater(() -> b.doClick());
	}

	/** The texts of the buttons on the current page, in order. */
	String buttons() throws Exception
	{
		return onEdt(() -> {
			List<Component> all = new ArrayList<>();
			collect(wizard.getContentPane(), all);
			StringBuilder sb = new StringBuilder();
			for (Component c : all)
				if (c instanceof AbstractButton && !"".equals(((AbstractButton) c).getText()))
					sb.append(sb.length() == 0 ? "" : " ").append(((AbstractButton) c).getText());
			return sb.toString();
		});
	}

	JTextField field(String key)
	{
		return (JTextField) wizard.inputFieldsMap.get(key);
	}

	void type(String key, String text) throws Exception
	{
		onEdt(() -> {
			field(key).setText(text);
			return null;
		});
	}

	String text(String key) throws Exception
	{
		return onEdt(() -> field(key).getText());
	}

	List<Object> drives() throws Exception
	{
		return onEdt(() -> {
			ListModel model = ((JList) wizard.inputFieldsMap.get("permanentLoc")).getModel();
			List<Object> rows = new ArrayList<>();
			for (int i = 0; i < model.getSize(); i++)
				rows.add(model.getElementAt(i));
			return rows;
		});
	}

	/** Waits for the open option dialog, answers it with value and returns its message. */
	String answer(int value) throws Exception
	{
		JOptionPane pane = inDialog(JOptionPane.class);
		// Read before answering, because the pane goes away once answered.
		String message = String.valueOf(pane.getMessage());
		onEdt(() -> {
			// Setting the value closes the dialog and becomes what the showing call returns.
			pane.setValue(value);
			return null;
		});
		// Waiting here stops the next step from finding the dialog that is closing.
		waitUntilNoDialog();
		return message;
	}

	/** Approves the open file chooser with f selected, or cancels it when f is null. */
	void choose(File f) throws Exception
	{
		JFileChooser chooser = inDialog(JFileChooser.class);
		onEdt(() -> {
			if (f == null)
				chooser.cancelSelection();
			else
			{
				chooser.setSelectedFile(f);
				chooser.approveSelection();
			}
			return null;
		});
		waitUntilNoDialog();
	}

	/** Clicks Add on the drives page and picks drive in the chooser, or cancels it when null. */
	void addDrive(File drive) throws Exception
	{
		clickLater("addPermanentLocationButton");
		choose(drive);
	}

	boolean dialogShowing() throws Exception
	{
		return onEdt(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					return true;
			return false;
		});
	}

	private <T extends Component> T inDialog(Class<T> type) throws Exception
	{
		AtomicReference<T> found = new AtomicReference<>();
		waitFor("a dialog with a " + type.getSimpleName(), () -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && found.get() == null)
					found.set(find(w, type, null));
			return found.get() != null;
		});
		return found.get();
	}

	private void waitUntilNoDialog() throws Exception
	{
		waitFor("the dialog to close", () -> !dialogShowing());
		// An empty round trip on the event thread lets the action's code after the dialog finish
		// before the test goes on.
		onEdt(() -> null);
	}

	static void waitFor(String what, Callable<Boolean> condition) throws Exception
	{
		// Waits up to 20 seconds, checking every 50 ms. An exception from the condition ends the
		// wait at once.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.call())
		{
			if (System.currentTimeMillis() > end)
				fail("timed out waiting for " + what);
			Thread.sleep(50);
		}
	}

	private static <T extends Component> T find(Container c, Class<T> type, String name)
	{
		List<Component> all = new ArrayList<>();
		collect(c, all);
		for (Component comp : all)
			if (type.isInstance(comp) && (name == null || name.equals(comp.getName())))
				return type.cast(comp);
		return null;
	}

	private static void collect(Container c, List<Component> all)
	{
		for (Component comp : c.getComponents())
		{
			// Each parent is listed before its children, so buttons() lists texts in component
			// tree order.
			all.add(comp);
			if (comp instanceof Container)
				collect((Container) comp, all);
		}
	}
}
