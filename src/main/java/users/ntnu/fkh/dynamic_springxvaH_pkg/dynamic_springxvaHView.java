/*
 * Builds the window of a one-dimensional mass-spring simulation and keeps its controls, drawings
 * and plots in step with the model's public fields. The constructor links view and model both
 * ways, resets the model, builds every element on the Swing event thread, refreshes them, then
 * registers one listener per model variable. Changes made in the view go to the model through
 * read(String), which copies one named value into the matching model field. Changes made in the
 * model go to the view through propagateValues(), which pushes each variable whose
 * __name_canBeChanged__ flag is still true. blockVariable() clears a flag so that variable is
 * skipped, and reset() restores constant element properties and sets every flag back to true
 * before handing over to the superclass.
 */
package users.ntnu.fkh.dynamic_springxvaH_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlSpring2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementSpring;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.Group;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Implements the view part of the model.
 */
class dynamic_springxvaHView extends EjsControl implements View {
	/**
	 * Source of the play/pause state pushed in propagateValues and of every translateString lookup
	 * used for titles, texts, formats and icon paths.
	 */
	private dynamic_springxvaHSimulation _simulation;
	/**
	 * The model whose public fields read(String) writes and propagateValues() reads; the
	 * constructor gets it from the simulation and gives the model a back reference to this view.
	 */
	private dynamic_springxvaH _model;

	/**
	 * Main window; stays null until createControl() has run, so nothing may use these element
	 * fields earlier in the constructor.
	 */
	public Component drawingFrame;
	public JPanel panel;
	public JPanel buttonsPanel;
	/**
	 * Both buttons sit in buttonsPanel; their actions call model methods named after them.
	 */
	public JButton playPauseButton, resetButton;
	public JPanel panel2;
	/**
	 * Sliders bound to the model variables m, k and b; they share panel2 in a horizontal row.
	 */
	public JSliderDouble sliderm, sliderk, sliderb;
	public JPanel panel3;
	/**
	 * Scene with fixed axes taken from xmin, xmax, ymin and ymax, showing the spring, the box, the
	 * arrows and the energy bars.
	 */
	public DrawingPanel2D drawingPanel;
	public ElementShape shape;
	public ElementSpring spring;
	public ElementShape shapebase;
	public ElementShape shapebox;
	/**
	 * Four horizontal arrows, all starting at x0, one per row yx, yv, ya and yf.
	 */
	public ElementArrow arrowx;
	public ElementArrow arrowvx;
	public ElementArrow arrowax;
	public ElementArrow arrowF;
	/**
	 * Bars whose widths come from model methods and are scaled by kc and pc.
	 */
	public ElementShape shapeK;
	public ElementShape shapeP;
	public Group group;
	/**
	 * Labels held in group, one per arrow or bar row.
	 */
	public ElementText textx;
	public ElementText textv;
	public ElementText texta;
	public ElementText textf;
	public ElementText textk;
	public ElementText textP;
	/**
	 * Time plot holding the six traces below; unlike drawingPanel it autoscales both axes.
	 */
	public PlottingPanel2D plottingPanel;
	/**
	 * Traces plotted against t; each uses the same colour as its arrow or bar in the scene.
	 */
	public InteractiveTrace tracex;
	public InteractiveTrace tracev;
	public InteractiveTrace tracea;
	public InteractiveTrace tracef;
	public InteractiveTrace traceK;
	public InteractiveTrace traceP;
	/**
	 * Vertical slider bound to tcst, placed on the east side of the frame.
	 */
	public JSliderDouble slidertcst;

	/**
	 * The order of steps matters: the model must know this view and be reset before elements
	 * exist, the elements must exist before the menu entries and the second update(), and the
	 * listeners are added only after model updates from the view are back on.
	 */
	public dynamic_springxvaHView(dynamic_springxvaHSimulation _simulation, String _embeddedWindow, Frame _frame) {
		super(_simulation, _embeddedWindow, _frame);
		this._simulation = _simulation;
		// The cast assumes the simulation's model is a dynamic_springxvaH; any other model would
		// throw ClassCastException here.
		_model = (dynamic_springxvaH) _simulation.getModel();
		// Back reference so model code can reach this view and its elements.
		_model._view = this;
		// Registers the names "_simulation" and "_model" as targets; the action and property
		// strings in createControl(), such as "_model._method_for_resetButton_action()", refer to
		// these names, so they must match.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// The model gets its start values before the elements are built, so the bindings in
		// createControl() and the first update() see reset values rather than field defaults.
		_model._resetModel();
		initialize();
		// Model updates from the view stay off while the elements are built and first filled in.
		// This keeps their start-up values from being written back into the freshly reset model.
		// setUpdateSimulation(true) after the second update() turns them on again.
		setUpdateSimulation(false);
		// Uses the jnlp.codebase system property as the codebase for resources; when the property
		// is absent or not a valid URL the exception is swallowed and no user codebase is set.
		try {
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch(Exception exc) {};
		update();
		// Swing components must be built on the event dispatch thread; invokeAndWait blocks until
		// createControl() has finished, so the steps after it find every element in place. Errors
		// from it are printed and construction goes on.
		if(SwingUtilities.isEventDispatchThread()) createControl();
		else {
			try {
				SwingUtilities.invokeAndWait(new Runnable(){
					public void run() { createControl();
				}});
			} catch(InvocationTargetException exc) { exc.printStackTrace();
			} catch(InterruptedException exc) { exc.printStackTrace(); };
		}
		// Runs after createControl() because the menu entries are made from the elements that now
		// exist.
		addElementsMenuEntries();
		update();	// update element displays at reset time
		setUpdateSimulation(true);	// now update model when view is clicked
		// One listener for each of the 38 model variables that read(String), propagateValues(),
		// blockVariable() and reset() also handle; a new model variable needs an entry in all five
		// places plus its own flag field.
		addListener("t", "apply(\"t\")");	// called when variable is changed
		addListener("dt", "apply(\"dt\")");	// called when variable is changed
		addListener("range", "apply(\"range\")");	// called when variable is changed
		addListener("xmin", "apply(\"xmin\")");	// called when variable is changed
		addListener("xmax", "apply(\"xmax\")");	// called when variable is changed
		addListener("ymin", "apply(\"ymin\")");	// called when variable is changed
		addListener("ymax", "apply(\"ymax\")");	// called when variable is changed
		addListener("size", "apply(\"size\")");	// called when variable is changed
		addListener("pi", "apply(\"pi\")");	// called when variable is changed
		addListener("stroke", "apply(\"stroke\")");	// called when variable is changed
		addListener("npt", "apply(\"npt\")");	// called when variable is changed
		addListener("nt", "apply(\"nt\")");	// called when variable is changed
		addListener("tcst", "apply(\"tcst\")");	// called when variable is changed
		addListener("L0", "apply(\"L0\")");	// called when variable is changed
		addListener("L", "apply(\"L\")");	// called when variable is changed
		addListener("x", "apply(\"x\")");	// called when variable is changed
		addListener("vx", "apply(\"vx\")");	// called when variable is changed
		addListener("k", "apply(\"k\")");	// called when variable is changed
		addListener("m", "apply(\"m\")");	// called when variable is changed
		addListener("y0", "apply(\"y0\")");	// called when variable is changed
		addListener("x0", "apply(\"x0\")");	// called when variable is changed
		addListener("d", "apply(\"d\")");	// called when variable is changed
		addListener("yx", "apply(\"yx\")");	// called when variable is changed
		addListener("yv", "apply(\"yv\")");	// called when variable is changed
		addListener("ya", "apply(\"ya\")");	// called when variable is changed
		addListener("yf", "apply(\"yf\")");	// called when variable is changed
		addListener("yk", "apply(\"yk\")");	// called when variable is changed
		addListener("yp", "apply(\"yp\")");	// called when variable is changed
		addListener("xm", "apply(\"xm\")");	// called when variable is changed
		addListener("vc", "apply(\"vc\")");	// called when variable is changed
		addListener("ac", "apply(\"ac\")");	// called when variable is changed
		addListener("fc", "apply(\"fc\")");	// called when variable is changed
		addListener("kc", "apply(\"kc\")");	// called when variable is changed
		addListener("pc", "apply(\"pc\")");	// called when variable is changed
		addListener("cst", "apply(\"cst\")");	// called when variable is changed
		addListener("fcst", "apply(\"fcst\")");	// called when variable is changed
		addListener("xi", "apply(\"xi\")");	// called when variable is changed
		addListener("b", "apply(\"b\")");	// called when variable is changed
	}

	/**
	 * Copying is done only per variable, in read(String); this form leaves the model untouched.
	 */
	public void read() { }

	/**
	 * Copies the view's current value of one variable into the model field of the same name and
	 * sets that variable's flag back to true, so propagateValues() sends it again; for example
	 * moving sliderm to 3.0 gives read("m"), which sets _model.m to 3.0 and __m_canBeChanged__ to
	 * true. A name with no match, or null, changes nothing, since "t".equals(null) is false.
	 */
	public void read(String _vName) {
		// The tests are separate ifs rather than else-ifs; as every name is distinct, at most one
		// branch runs for a given call.
		if("t".equals(_vName)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if("dt".equals(_vName)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if("range".equals(_vName)) {
			_model.range = getDouble("range");
			__range_canBeChanged__ = true;
		}
		if("xmin".equals(_vName)) {
			_model.xmin = getDouble("xmin");
			__xmin_canBeChanged__ = true;
		}
		if("xmax".equals(_vName)) {
			_model.xmax = getDouble("xmax");
			__xmax_canBeChanged__ = true;
		}
		if("ymin".equals(_vName)) {
			_model.ymin = getDouble("ymin");
			__ymin_canBeChanged__ = true;
		}
		if("ymax".equals(_vName)) {
			_model.ymax = getDouble("ymax");
			__ymax_canBeChanged__ = true;
		}
		if("size".equals(_vName)) {
			_model.size = getDouble("size");
			__size_canBeChanged__ = true;
		}
		if("pi".equals(_vName)) {
			_model.pi = getDouble("pi");
			__pi_canBeChanged__ = true;
		}
		if("stroke".equals(_vName)) {
			_model.stroke = getDouble("stroke");
			__stroke_canBeChanged__ = true;
		}
		// npt and nt are read with getInt because those model fields are integers; they feed the
		// maxpoints and memory of every trace.
		if("npt".equals(_vName)) {
			_model.npt = getInt("npt");
			__npt_canBeChanged__ = true;
		}
		if("nt".equals(_vName)) {
			_model.nt = getInt("nt");
			__nt_canBeChanged__ = true;
		}
		// tcst is the variable bound to slidertcst, so dragging that slider arrives here.
		if("tcst".equals(_vName)) {
			_model.tcst = getDouble("tcst");
			__tcst_canBeChanged__ = true;
		}
		if("L0".equals(_vName)) {
			_model.L0 = getDouble("L0");
			__L0_canBeChanged__ = true;
		}
		if("L".equals(_vName)) {
			_model.L = getDouble("L");
			__L_canBeChanged__ = true;
		}
		// x is the length of arrowx and the y value of tracex.
		if("x".equals(_vName)) {
			_model.x = getDouble("x");
			__x_canBeChanged__ = true;
		}
		if("vx".equals(_vName)) {
			_model.vx = getDouble("vx");
			__vx_canBeChanged__ = true;
		}
		if("k".equals(_vName)) {
			_model.k = getDouble("k");
			__k_canBeChanged__ = true;
		}
		// m and k arrive here from sliderm and sliderk; b arrives from sliderb.
		if("m".equals(_vName)) {
			_model.m = getDouble("m");
			__m_canBeChanged__ = true;
		}
		if("y0".equals(_vName)) {
			_model.y0 = getDouble("y0");
			__y0_canBeChanged__ = true;
		}
		if("x0".equals(_vName)) {
			_model.x0 = getDouble("x0");
			__x0_canBeChanged__ = true;
		}
		if("d".equals(_vName)) {
			_model.d = getDouble("d");
			__d_canBeChanged__ = true;
		}
		if("yx".equals(_vName)) {
			_model.yx = getDouble("yx");
			__yx_canBeChanged__ = true;
		}
		if("yv".equals(_vName)) {
			_model.yv = getDouble("yv");
			__yv_canBeChanged__ = true;
		}
		if("ya".equals(_vName)) {
			_model.ya = getDouble("ya");
			__ya_canBeChanged__ = true;
		}
		if("yf".equals(_vName)) {
			_model.yf = getDouble("yf");
			__yf_canBeChanged__ = true;
		}
		if("yk".equals(_vName)) {
			_model.yk = getDouble("yk");
			__yk_canBeChanged__ = true;
		}
		if("yp".equals(_vName)) {
			_model.yp = getDouble("yp");
			__yp_canBeChanged__ = true;
		}
		// xm is the x position of the draggable shapebox, so dragging the box arrives here.
		if("xm".equals(_vName)) {
			_model.xm = getDouble("xm");
			__xm_canBeChanged__ = true;
		}
		if("vc".equals(_vName)) {
			_model.vc = getDouble("vc");
			__vc_canBeChanged__ = true;
		}
		if("ac".equals(_vName)) {
			_model.ac = getDouble("ac");
			__ac_canBeChanged__ = true;
		}
		if("fc".equals(_vName)) {
			_model.fc = getDouble("fc");
			__fc_canBeChanged__ = true;
		}
		if("kc".equals(_vName)) {
			_model.kc = getDouble("kc");
			__kc_canBeChanged__ = true;
		}
		if("pc".equals(_vName)) {
			_model.pc = getDouble("pc");
			__pc_canBeChanged__ = true;
		}
		if("cst".equals(_vName)) {
			_model.cst = getDouble("cst");
			__cst_canBeChanged__ = true;
		}
		if("fcst".equals(_vName)) {
			_model.fcst = getDouble("fcst");
			__fcst_canBeChanged__ = true;
		}
		if("xi".equals(_vName)) {
			_model.xi = getDouble("xi");
			__xi_canBeChanged__ = true;
		}
		// Last branch; any variable added to the model but not listed here would never be copied
		// from the view.
		if("b".equals(_vName)) {
			_model.b = getDouble("b");
			__b_canBeChanged__ = true;
		}
	}

	/**
	 * Pushes model values into the view, once per call, for every variable whose flag is true; a
	 * variable blocked by blockVariable() keeps whatever the view shows until read(String) or
	 * reset() sets its flag again.
	 */
	@Override
	public void propagateValues() {
		// The play and pause states are pushed on every call without a flag; playPauseButton is
		// bound to _isPaused, so its icon follows the simulation state.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// Each setValue runs only while its flag is true; the flags start true, so the first call
		// pushes all 38 variables.
		if(__t_canBeChanged__) setValue("t", _model.t);
		if(__dt_canBeChanged__) setValue("dt", _model.dt);
		if(__range_canBeChanged__) setValue("range", _model.range);
		if(__xmin_canBeChanged__) setValue("xmin", _model.xmin);
		if(__xmax_canBeChanged__) setValue("xmax", _model.xmax);
		if(__ymin_canBeChanged__) setValue("ymin", _model.ymin);
		if(__ymax_canBeChanged__) setValue("ymax", _model.ymax);
		if(__size_canBeChanged__) setValue("size", _model.size);
		if(__pi_canBeChanged__) setValue("pi", _model.pi);
		if(__stroke_canBeChanged__) setValue("stroke", _model.stroke);
		// npt and nt go out as integers, matching the int fields read with getInt.
		if(__npt_canBeChanged__) setValue("npt", _model.npt);
		if(__nt_canBeChanged__) setValue("nt", _model.nt);
		if(__tcst_canBeChanged__) setValue("tcst", _model.tcst);
		if(__L0_canBeChanged__) setValue("L0", _model.L0);
		if(__L_canBeChanged__) setValue("L", _model.L);
		if(__x_canBeChanged__) setValue("x", _model.x);
		if(__vx_canBeChanged__) setValue("vx", _model.vx);
		if(__k_canBeChanged__) setValue("k", _model.k);
		if(__m_canBeChanged__) setValue("m", _model.m);
		if(__y0_canBeChanged__) setValue("y0", _model.y0);
		if(__x0_canBeChanged__) setValue("x0", _model.x0);
		if(__d_canBeChanged__) setValue("d", _model.d);
		if(__yx_canBeChanged__) setValue("yx", _model.yx);
		if(__yv_canBeChanged__) setValue("yv", _model.yv);
		if(__ya_canBeChanged__) setValue("ya", _model.ya);
		if(__yf_canBeChanged__) setValue("yf", _model.yf);
		if(__yk_canBeChanged__) setValue("yk", _model.yk);
		if(__yp_canBeChanged__) setValue("yp", _model.yp);
		if(__xm_canBeChanged__) setValue("xm", _model.xm);
		if(__vc_canBeChanged__) setValue("vc", _model.vc);
		if(__ac_canBeChanged__) setValue("ac", _model.ac);
		if(__fc_canBeChanged__) setValue("fc", _model.fc);
		if(__kc_canBeChanged__) setValue("kc", _model.kc);
		if(__pc_canBeChanged__) setValue("pc", _model.pc);
		if(__cst_canBeChanged__) setValue("cst", _model.cst);
		if(__fcst_canBeChanged__) setValue("fcst", _model.fcst);
		if(__xi_canBeChanged__) setValue("xi", _model.xi);
		// Like read(String), this list must hold every model variable shown in the view.
		if(__b_canBeChanged__) setValue("b", _model.b);
	}

	/**
	 * Clears the flag of one named variable so propagateValues() stops overwriting it; an unknown
	 * or null name changes nothing. The flag stays false until read(name) or reset() sets it to
	 * true again.
	 */
	public void blockVariable(String _name) {
		if("t".equals(_name)) __t_canBeChanged__ = false;
		if("dt".equals(_name)) __dt_canBeChanged__ = false;
		if("range".equals(_name)) __range_canBeChanged__ = false;
		if("xmin".equals(_name)) __xmin_canBeChanged__ = false;
		if("xmax".equals(_name)) __xmax_canBeChanged__ = false;
		if("ymin".equals(_name)) __ymin_canBeChanged__ = false;
		if("ymax".equals(_name)) __ymax_canBeChanged__ = false;
		if("size".equals(_name)) __size_canBeChanged__ = false;
		if("pi".equals(_name)) __pi_canBeChanged__ = false;
		if("stroke".equals(_name)) __stroke_canBeChanged__ = false;
		if("npt".equals(_name)) __npt_canBeChanged__ = false;
		if("nt".equals(_name)) __nt_canBeChanged__ = false;
		if("tcst".equals(_name)) __tcst_canBeChanged__ = false;
		if("L0".equals(_name)) __L0_canBeChanged__ = false;
		if("L".equals(_name)) __L_canBeChanged__ = false;
		if("x".equals(_name)) __x_canBeChanged__ = false;
		if("vx".equals(_name)) __vx_canBeChanged__ = false;
		if("k".equals(_name)) __k_canBeChanged__ = false;
		if("m".equals(_name)) __m_canBeChanged__ = false;
		if("y0".equals(_name)) __y0_canBeChanged__ = false;
		if("x0".equals(_name)) __x0_canBeChanged__ = false;
		if("d".equals(_name)) __d_canBeChanged__ = false;
		if("yx".equals(_name)) __yx_canBeChanged__ = false;
		if("yv".equals(_name)) __yv_canBeChanged__ = false;
		if("ya".equals(_name)) __ya_canBeChanged__ = false;
		if("yf".equals(_name)) __yf_canBeChanged__ = false;
		if("yk".equals(_name)) __yk_canBeChanged__ = false;
		if("yp".equals(_name)) __yp_canBeChanged__ = false;
		if("xm".equals(_name)) __xm_canBeChanged__ = false;
		if("vc".equals(_name)) __vc_canBeChanged__ = false;
		if("ac".equals(_name)) __ac_canBeChanged__ = false;
		if("fc".equals(_name)) __fc_canBeChanged__ = false;
		if("kc".equals(_name)) __kc_canBeChanged__ = false;
		if("pc".equals(_name)) __pc_canBeChanged__ = false;
		if("cst".equals(_name)) __cst_canBeChanged__ = false;
		if("fcst".equals(_name)) __fcst_canBeChanged__ = false;
		if("xi".equals(_name)) __xi_canBeChanged__ = false;
		if("b".equals(_name)) __b_canBeChanged__ = false;
	}
	/**
	 * One flag per model variable, all true at start; read(String) and reset() set them true,
	 * blockVariable() sets them false, and propagateValues() only reads them.
	 */
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __range_canBeChanged__ = true;
	private boolean __xmin_canBeChanged__ = true;
	private boolean __xmax_canBeChanged__ = true;
	private boolean __ymin_canBeChanged__ = true;
	private boolean __ymax_canBeChanged__ = true;
	private boolean __size_canBeChanged__ = true;
	private boolean __pi_canBeChanged__ = true;
	private boolean __stroke_canBeChanged__ = true;
	private boolean __npt_canBeChanged__ = true;
	private boolean __nt_canBeChanged__ = true;
	private boolean __tcst_canBeChanged__ = true;
	private boolean __L0_canBeChanged__ = true;
	private boolean __L_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __vx_canBeChanged__ = true;
	private boolean __k_canBeChanged__ = true;
	private boolean __m_canBeChanged__ = true;
	private boolean __y0_canBeChanged__ = true;
	private boolean __x0_canBeChanged__ = true;
	private boolean __d_canBeChanged__ = true;
	private boolean __yx_canBeChanged__ = true;
	private boolean __yv_canBeChanged__ = true;
	private boolean __ya_canBeChanged__ = true;
	private boolean __yf_canBeChanged__ = true;
	private boolean __yk_canBeChanged__ = true;
	private boolean __yp_canBeChanged__ = true;
	private boolean __xm_canBeChanged__ = true;
	private boolean __vc_canBeChanged__ = true;
	private boolean __ac_canBeChanged__ = true;
	private boolean __fc_canBeChanged__ = true;
	private boolean __kc_canBeChanged__ = true;
	private boolean __pc_canBeChanged__ = true;
	private boolean __cst_canBeChanged__ = true;
	private boolean __fcst_canBeChanged__ = true;
	private boolean __xi_canBeChanged__ = true;
	private boolean __b_canBeChanged__ = true;

	/**
	 * Creates the view elements.
	 */
	private void createControl() {
		// Adds an invisible 100 by 100 frame with a green background and waitForReset set; no
		// field holds it and no other element names it as parent. Each element after it sets
		// _ejs_SecondAction_ to updateAfterModelAction(), and property values written as %...% are
		// taken from the named model method.
		addElement(new ControlFrame(), "_TOP_SECRET_"). setProperty("waitForReset", "true").setProperty("visible", "false"). setProperty("background", "green").setProperty("size", "100,100");
		// Closing this window exits and calls _model._onExit(); its title and size go through
		// translateString with the quoted defaults, and its border layout holds panel (south),
		// panel3 (center) and slidertcst (east).
		drawingFrame = (Component) addElement(new ControlFrame(), "drawingFrame"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\"")). setProperty("layout", "border").setProperty("visible", "true"). setProperty("size", _simulation.translateString("View.drawingFrame.size", "\"652,519\"")).getObject();
		// Bottom strip of the frame: buttonsPanel on its east side and panel2 with the sliders in
		// its center.
		panel = (JPanel) addElement(new ControlPanel(), "panel"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "drawingFrame").setProperty("layout", "border").getObject();
		buttonsPanel = (JPanel) addElement(new ControlPanel(), "buttonsPanel"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "panel").setProperty("layout", "HBOX").setProperty("borderType", "LOWERED_ETCHED").getObject();
		// Two-state button bound to _isPaused: actionOn and actionOff call different model
		// methods, and imageOn and imageOff pick the play or pause icon.
		playPauseButton = (JButton) addElement(new ControlTwoStateButton(), "playPauseButton"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("variable", "_isPaused").setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()").setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()").getObject();
		resetButton = (JButton) addElement(new ControlButton(), "resetButton"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("action", "_model._method_for_resetButton_action()").getObject();
		panel2 = (JPanel) addElement(new ControlPanel(), "panel2"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "panel").setProperty("layout", "HBOX").getObject();
		// Slider for m from 1.0 to 5.0 with 5 ticks and closest set; whether it is enabled is
		// asked of the model each update, and moving it both writes m and calls a model action.
		sliderm = (JSliderDouble) addElement(new ControlSlider(), "sliderm"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel2").setProperty("variable", "m").setProperty("minimum", "1.0").setProperty("maximum", "5.0"). setProperty("format", _simulation.translateString("View.sliderm.format", "\"m=0.0\"")). setProperty("ticks", "5").setProperty("closest", "true").setProperty("enabled", "%_model._method_for_sliderm_enabled()%").setProperty("action", "_model._method_for_sliderm_action()").getObject();
		// Same set-up as sliderm, for k from 10.0 to 50.0.
		sliderk = (JSliderDouble) addElement(new ControlSlider(), "sliderk"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel2").setProperty("variable", "k").setProperty("minimum", "10.0").setProperty("maximum", "50.0"). setProperty("format", _simulation.translateString("View.sliderk.format", "\"k=0.0\"")). setProperty("ticks", "5").setProperty("closest", "true").setProperty("enabled", "%_model._method_for_sliderk_enabled()%").setProperty("action", "_model._method_for_sliderk_action()").getObject();
		// Slider for b from 0.0 to 1.0; it sets no ticks, enabled or action property, so moving it
		// only writes b.
		sliderb = (JSliderDouble) addElement(new ControlSlider(), "sliderb"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel2").setProperty("variable", "b").setProperty("minimum", "0.0").setProperty("maximum", "1.0"). setProperty("format", _simulation.translateString("View.sliderb.format", "\"b=0.00\"")). getObject();
		panel3 = (JPanel) addElement(new ControlPanel(), "panel3"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "drawingFrame").setProperty("layout", "border").getObject();
		// Axes come from the variables xmin, xmax, ymin and ymax with autoscale off, so the scene
		// only rescales when those variables change; square keeps one unit the same length on both
		// axes.
		drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "panel3").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "xmin").setProperty("maximumX", "xmax").setProperty("minimumY", "ymin").setProperty("maximumY", "ymax").setProperty("square", "true").setProperty("size", _simulation.translateString("View.drawingPanel.size", "\"0,250\"")). setProperty("background", "GRAY").getObject();
		// Grey translucent rectangle at x = xmin, y = y0 with width L0; WEST places its
		// left-middle point there, so it extends rightward from xmin.
		shape = (ElementShape) addElement(new ControlShape2D(), "shape"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "xmin").setProperty("y", "y0").setProperty("sizeX", "L0").setProperty("sizeY", "%_model._method_for_shape_sizeY()%"). setProperty("style", "RECTANGLE").setProperty("elementposition", "WEST"). setProperty("lineColor", "192,192,192,192"). setProperty("fillColor", "192,192,192,128").getObject();
		// Horizontal spring starting at xmin on the line y0 with coil radius size; its length
		// comes from a model method each update, and sizeY 0 keeps it flat.
		spring = (ElementSpring) addElement(new ControlSpring2D(), "spring"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "xmin").setProperty("y", "y0").setProperty("sizeX", "%_model._method_for_spring_sizeX()%"). setProperty("sizeY", "0"). setProperty("radius", "size").getObject();
		// Outline with no fill and line width stroke, anchored at its south-west corner at xmin;
		// its y, width and height come from model methods.
		shapebase = (ElementShape) addElement(new ControlShape2D(), "shapebase"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "xmin").setProperty("y", "%_model._method_for_shapebase_y()%"). setProperty("sizeX", "%_model._method_for_shapebase_sizeX()%"). setProperty("sizeY", "%_model._method_for_shapebase_sizeY()%"). setProperty("style", "RECTANGLE").setProperty("elementposition", "SOUTH_WEST"). setProperty("fillColor", "null").setProperty("lineWidth", "stroke").getObject();
		// Box whose left-middle point sits at xm on the line y0; ENABLED_X lets it be dragged only
		// along x, which writes xm, and the drag and release actions call model methods.
		shapebox = (ElementShape) addElement(new ControlShape2D(), "shapebox"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "xm").setProperty("y", "y0").setProperty("sizeX", "%_model._method_for_shapebox_sizeX()%"). setProperty("sizeY", "%_model._method_for_shapebox_sizeY()%"). setProperty("enabledPosition", "ENABLED_X").setProperty("sensitivity", "0").setProperty("dragAction", "_model._method_for_shapebox_dragAction()").setProperty("releaseAction", "_model._method_for_shapebox_releaseAction()").setProperty("elementposition", "WEST"). getObject();
		// Arrow from x0 on row yx with length x and no scale factor, draggable along x only.
		arrowx = (ElementArrow) addElement(new ControlArrow2D(), "arrowx"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x0").setProperty("y", "yx").setProperty("sizeX", "x").setProperty("sizeY", "0"). setProperty("enabledPosition", "ENABLED_X").setProperty("lineColor", "BLUE").setProperty("fillColor", "BLUE").getObject();
		// Arrow from x0 on row yv with length vx scaled by vc, draggable along x only.
		arrowvx = (ElementArrow) addElement(new ControlArrow2D(), "arrowvx"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x0").setProperty("y", "yv").setProperty("sizeX", "vx").setProperty("sizeY", "0"). setProperty("scalex", "vc"). setProperty("enabledPosition", "ENABLED_X").setProperty("lineColor", "RED").setProperty("fillColor", "RED").getObject();
		// Arrow from x0 on row ya, scaled by ac; its length comes from a model method, and unlike
		// arrowx and arrowvx it sets no enabledPosition.
		arrowax = (ElementArrow) addElement(new ControlArrow2D(), "arrowax"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x0").setProperty("y", "ya").setProperty("sizeX", "%_model._method_for_arrowax_sizeX()%"). setProperty("sizeY", "0"). setProperty("scalex", "ac").setProperty("lineColor", "MAGENTA").setProperty("fillColor", "MAGENTA").getObject();
		// Arrow from x0 on row yf, scaled by fc; its length comes from a model method.
		arrowF = (ElementArrow) addElement(new ControlArrow2D(), "arrowF"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x0").setProperty("y", "yf").setProperty("sizeX", "%_model._method_for_arrowF_sizeX()%"). setProperty("sizeY", "0"). setProperty("scalex", "fc").setProperty("lineColor", "BLACK").setProperty("fillColor", "BLACK").getObject();
		// Bar of height size from x0 on row yk, its width from a model method scaled by kc; the
		// model decides whether it is shown.
		shapeK = (ElementShape) addElement(new ControlShape2D(), "shapeK"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x0").setProperty("y", "yk").setProperty("sizeX", "%_model._method_for_shapeK_sizeX()%"). setProperty("sizeY", "size"). setProperty("scalex", "kc").setProperty("visible", "%_model._method_for_shapeK_visible()%"). setProperty("style", "RECTANGLE").setProperty("elementposition", "WEST"). setProperty("fillColor", "CYAN").getObject();
		// Same as shapeK for row yp with scale pc and green fill.
		shapeP = (ElementShape) addElement(new ControlShape2D(), "shapeP"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x0").setProperty("y", "yp").setProperty("sizeX", "%_model._method_for_shapeP_sizeX()%"). setProperty("sizeY", "size"). setProperty("scalex", "pc").setProperty("visible", "%_model._method_for_shapeP_visible()%"). setProperty("style", "RECTANGLE").setProperty("elementposition", "WEST"). setProperty("fillColor", "GREEN").getObject();
		// Container for the six labels, so they are drawn as one set inside drawingPanel.
		group = (Group) addElement(new ControlGroup2D(), "group"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel"). getObject();
		// Label at x0 whose y comes from a model method; pixelSize true with the 14-point font,
		// and SOUTH_WEST anchors its lower-left corner at that point.
		textx = (ElementText) addElement(new ControlText2D(), "textx"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "group").setProperty("x", "x0").setProperty("y", "%_model._method_for_textx_y()%"). setProperty("pixelSize", "true"). setProperty("text", _simulation.translateString("View.textx.text", "\"x: displayment\"")). setProperty("font", "Monospaced,PLAIN,14"). setProperty("elementposition", "SOUTH_WEST").getObject();
		// Label for the velocity row; its y is from the model.
		textv = (ElementText) addElement(new ControlText2D(), "textv"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "group").setProperty("x", "x0").setProperty("y", "%_model._method_for_textv_y()%"). setProperty("pixelSize", "true"). setProperty("text", _simulation.translateString("View.textv.text", "\"v: velocity\"")). setProperty("font", "Monospaced,PLAIN,14"). setProperty("elementposition", "SOUTH_WEST").getObject();
		// Label for the acceleration row.
		texta = (ElementText) addElement(new ControlText2D(), "texta"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "group").setProperty("x", "x0").setProperty("y", "%_model._method_for_texta_y()%"). setProperty("pixelSize", "true"). setProperty("text", _simulation.translateString("View.texta.text", "\"a: acceleration\"")). setProperty("font", "Monospaced,PLAIN,14"). setProperty("elementposition", "SOUTH_WEST").getObject();
		// Label for the force row.
		textf = (ElementText) addElement(new ControlText2D(), "textf"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "group").setProperty("x", "x0").setProperty("y", "%_model._method_for_textf_y()%"). setProperty("pixelSize", "true"). setProperty("text", _simulation.translateString("View.textf.text", "\"F: force\"")). setProperty("font", "Monospaced,PLAIN,14"). setProperty("elementposition", "SOUTH_WEST").getObject();
		// Label for the kinetic-energy bar, showing the formula m*v*v/2.
		textk = (ElementText) addElement(new ControlText2D(), "textk"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "group").setProperty("x", "x0").setProperty("y", "%_model._method_for_textk_y()%"). setProperty("pixelSize", "true"). setProperty("text", _simulation.translateString("View.textk.text", "\"K: kinetic energy=m*v*v/2\"")). setProperty("font", "Monospaced,PLAIN,14"). setProperty("elementposition", "SOUTH_WEST").getObject();
		// Label for the potential-energy bar, showing the formula k*x*x/2.
		textP = (ElementText) addElement(new ControlText2D(), "textP"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "group").setProperty("x", "x0").setProperty("y", "%_model._method_for_textP_y()%"). setProperty("pixelSize", "true"). setProperty("text", _simulation.translateString("View.textP.text", "\"P: potential energy=k*x*x/2\"")). setProperty("font", "Monospaced,PLAIN,14"). setProperty("elementposition", "SOUTH_WEST").getObject();
		// Fills the center of panel3 below drawingPanel; title and x-axis label go through
		// translateString.
		plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "plottingPanel"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "panel3").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"x(t),v(t),a(t),f(t),K(t),P(t)\"")). setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"t(s)\"")). setProperty("interiorBackground", "GRAY").setProperty("background", "GRAY").getObject();
		// Plots x against t keeping at most npt points in nt memory, joined by lines; norepeat is
		// set, and the model decides whether it is active.
		tracex = (InteractiveTrace) addElement(new ControlTrace(), "tracex"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "t").setProperty("y", "x").setProperty("memory", "nt"). setProperty("maxpoints", "npt"). setProperty("active", "%_model._method_for_tracex_active()%"). setProperty("norepeat", "true"). setProperty("connected", "true"). setProperty("color", "BLUE").getObject();
		// Same set-up as tracex, plotting vx.
		tracev = (InteractiveTrace) addElement(new ControlTrace(), "tracev"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "t").setProperty("y", "vx").setProperty("memory", "nt"). setProperty("maxpoints", "npt"). setProperty("active", "%_model._method_for_tracev_active()%"). setProperty("norepeat", "true"). setProperty("connected", "true"). setProperty("color", "RED").getObject();
		// Same set-up, with its y value from a model method.
		tracea = (InteractiveTrace) addElement(new ControlTrace(), "tracea"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "t").setProperty("y", "%_model._method_for_tracea_y()%"). setProperty("memory", "nt"). setProperty("maxpoints", "npt"). setProperty("active", "%_model._method_for_tracea_active()%"). setProperty("norepeat", "true"). setProperty("connected", "true"). setProperty("color", "MAGENTA").getObject();
		// Same set-up, with its y value from a model method.
		tracef = (InteractiveTrace) addElement(new ControlTrace(), "tracef"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "t").setProperty("y", "%_model._method_for_tracef_y()%"). setProperty("memory", "nt"). setProperty("maxpoints", "npt"). setProperty("active", "%_model._method_for_tracef_active()%"). setProperty("norepeat", "true"). setProperty("connected", "true"). setProperty("color", "BLACK").getObject();
		// Same set-up, with its y value from a model method.
		traceK = (InteractiveTrace) addElement(new ControlTrace(), "traceK"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "t").setProperty("y", "%_model._method_for_traceK_y()%"). setProperty("memory", "nt"). setProperty("maxpoints", "npt"). setProperty("active", "%_model._method_for_traceK_active()%"). setProperty("norepeat", "true"). setProperty("connected", "true"). setProperty("color", "CYAN").getObject();
		// Same set-up, with its y value from a model method; last of the six traces.
		traceP = (InteractiveTrace) addElement(new ControlTrace(), "traceP"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "t").setProperty("y", "%_model._method_for_traceP_y()%"). setProperty("memory", "nt"). setProperty("maxpoints", "npt"). setProperty("active", "%_model._method_for_traceP_active()%"). setProperty("norepeat", "true"). setProperty("connected", "true"). setProperty("color", "GREEN").getObject();
		// Vertical slider for tcst from 1.0 to 10.0; dragging it calls a model method as it moves,
		// not only on release.
		slidertcst = (JSliderDouble) addElement(new ControlSlider(), "slidertcst"). setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "drawingFrame").setProperty("variable", "tcst").setProperty("minimum", "1.0").setProperty("maximum", "10.0"). setProperty("orientation", "VERTICAL").setProperty("dragaction", "_model._method_for_slidertcst_dragaction()").getObject();
	}

	/**
	 * Sets every constant property back to its value from createControl(); properties bound to
	 * variables or model methods are left out, as the next update refills them from the model.
	 */
	@Override
	public void reset() {
		// The title is translated again with the same key and default used at creation.
		getElement("drawingFrame").setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""));
		getElement("drawingFrame").setProperty("visible", "true");
		// Elements with no constant property to restore are only looked up; nothing on them
		// changes.
		getElement("panel");
		getElement("buttonsPanel").setProperty("borderType", "LOWERED_ETCHED");
		getElement("playPauseButton").setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"));
		getElement("playPauseButton").setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
		getElement("resetButton").setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
		getElement("panel2");
		getElement("sliderm").setProperty("minimum", "1.0");
		getElement("sliderm").setProperty("maximum", "5.0");
		getElement("sliderm").setProperty("format", _simulation.translateString("View.sliderm.format", "\"m=0.0\""));
		getElement("sliderm").setProperty("ticks", "5");
		getElement("sliderm").setProperty("closest", "true");
		getElement("sliderk").setProperty("minimum", "10.0");
		getElement("sliderk").setProperty("maximum", "50.0");
		getElement("sliderk").setProperty("format", _simulation.translateString("View.sliderk.format", "\"k=0.0\""));
		getElement("sliderk").setProperty("ticks", "5");
		getElement("sliderk").setProperty("closest", "true");
		getElement("sliderb").setProperty("minimum", "0.0");
		getElement("sliderb").setProperty("maximum", "1.0");
		getElement("sliderb").setProperty("format", _simulation.translateString("View.sliderb.format", "\"b=0.00\""));
		getElement("panel3");
		getElement("drawingPanel").setProperty("autoscaleX", "false");
		getElement("drawingPanel").setProperty("autoscaleY", "false");
		getElement("drawingPanel").setProperty("square", "true");
		getElement("drawingPanel").setProperty("size", _simulation.translateString("View.drawingPanel.size", "\"0,250\""));
		getElement("drawingPanel").setProperty("background", "GRAY");
		// shape and shapebase both go back to plain rectangles at their fixed anchors.
		getElement("shape").setProperty("style", "RECTANGLE");
		getElement("shape").setProperty("elementposition", "WEST");
		getElement("shape").setProperty("lineColor", "192,192,192,192");
		getElement("shape").setProperty("fillColor", "192,192,192,128");
		getElement("spring").setProperty("sizeY", "0");
		getElement("shapebase").setProperty("style", "RECTANGLE");
		getElement("shapebase").setProperty("elementposition", "SOUTH_WEST");
		getElement("shapebase").setProperty("fillColor", "null");
		// shapebox regains horizontal-only dragging with sensitivity 0.
		getElement("shapebox").setProperty("enabledPosition", "ENABLED_X");
		getElement("shapebox").setProperty("sensitivity", "0");
		getElement("shapebox").setProperty("elementposition", "WEST");
		getElement("arrowx").setProperty("sizeY", "0");
		getElement("arrowx").setProperty("enabledPosition", "ENABLED_X");
		getElement("arrowx").setProperty("lineColor", "BLUE");
		getElement("arrowx").setProperty("fillColor", "BLUE");
		getElement("arrowvx").setProperty("sizeY", "0");
		getElement("arrowvx").setProperty("enabledPosition", "ENABLED_X");
		getElement("arrowvx").setProperty("lineColor", "RED");
		getElement("arrowvx").setProperty("fillColor", "RED");
		getElement("arrowax").setProperty("sizeY", "0");
		getElement("arrowax").setProperty("lineColor", "MAGENTA");
		getElement("arrowax").setProperty("fillColor", "MAGENTA");
		getElement("arrowF").setProperty("sizeY", "0");
		getElement("arrowF").setProperty("lineColor", "BLACK");
		getElement("arrowF").setProperty("fillColor", "BLACK");
		getElement("shapeK").setProperty("style", "RECTANGLE");
		getElement("shapeK").setProperty("elementposition", "WEST");
		getElement("shapeK").setProperty("fillColor", "CYAN");
		getElement("shapeP").setProperty("style", "RECTANGLE");
		getElement("shapeP").setProperty("elementposition", "WEST");
		getElement("shapeP").setProperty("fillColor", "GREEN");
		getElement("group");
		// Each label keeps its pixel size, translated text, font and anchor; its y is not restored
		// here because it comes from the model.
		getElement("textx").setProperty("pixelSize", "true");
		getElement("textx").setProperty("text", _simulation.translateString("View.textx.text", "\"x: displayment\""));
		getElement("textx").setProperty("font", "Monospaced,PLAIN,14");
		getElement("textx").setProperty("elementposition", "SOUTH_WEST");
		getElement("textv").setProperty("pixelSize", "true");
		getElement("textv").setProperty("text", _simulation.translateString("View.textv.text", "\"v: velocity\""));
		getElement("textv").setProperty("font", "Monospaced,PLAIN,14");
		getElement("textv").setProperty("elementposition", "SOUTH_WEST");
		getElement("texta").setProperty("pixelSize", "true");
		getElement("texta").setProperty("text", _simulation.translateString("View.texta.text", "\"a: acceleration\""));
		getElement("texta").setProperty("font", "Monospaced,PLAIN,14");
		getElement("texta").setProperty("elementposition", "SOUTH_WEST");
		getElement("textf").setProperty("pixelSize", "true");
		getElement("textf").setProperty("text", _simulation.translateString("View.textf.text", "\"F: force\""));
		getElement("textf").setProperty("font", "Monospaced,PLAIN,14");
		getElement("textf").setProperty("elementposition", "SOUTH_WEST");
		getElement("textk").setProperty("pixelSize", "true");
		getElement("textk").setProperty("text", _simulation.translateString("View.textk.text", "\"K: kinetic energy=m*v*v/2\""));
		getElement("textk").setProperty("font", "Monospaced,PLAIN,14");
		getElement("textk").setProperty("elementposition", "SOUTH_WEST");
		getElement("textP").setProperty("pixelSize", "true");
		getElement("textP").setProperty("text", _simulation.translateString("View.textP.text", "\"P: potential energy=k*x*x/2\""));
		getElement("textP").setProperty("font", "Monospaced,PLAIN,14");
		getElement("textP").setProperty("elementposition", "SOUTH_WEST");
		getElement("plottingPanel").setProperty("autoscaleX", "true");
		getElement("plottingPanel").setProperty("autoscaleY", "true");
		getElement("plottingPanel").setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"x(t),v(t),a(t),f(t),K(t),P(t)\""));
		getElement("plottingPanel").setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"t(s)\""));
		getElement("plottingPanel").setProperty("interiorBackground", "GRAY");
		getElement("plottingPanel").setProperty("background", "GRAY");
		// The traces regain norepeat, line joining and their colours; their points are not touched
		// in this method.
		getElement("tracex").setProperty("norepeat", "true");
		getElement("tracex").setProperty("connected", "true");
		getElement("tracex").setProperty("color", "BLUE");
		getElement("tracev").setProperty("norepeat", "true");
		getElement("tracev").setProperty("connected", "true");
		getElement("tracev").setProperty("color", "RED");
		getElement("tracea").setProperty("norepeat", "true");
		getElement("tracea").setProperty("connected", "true");
		getElement("tracea").setProperty("color", "MAGENTA");
		getElement("tracef").setProperty("norepeat", "true");
		getElement("tracef").setProperty("connected", "true");
		getElement("tracef").setProperty("color", "BLACK");
		getElement("traceK").setProperty("norepeat", "true");
		getElement("traceK").setProperty("connected", "true");
		getElement("traceK").setProperty("color", "CYAN");
		getElement("traceP").setProperty("norepeat", "true");
		getElement("traceP").setProperty("connected", "true");
		getElement("traceP").setProperty("color", "GREEN");
		getElement("slidertcst").setProperty("minimum", "1.0");
		getElement("slidertcst").setProperty("maximum", "10.0");
		getElement("slidertcst").setProperty("orientation", "VERTICAL");
		// All 38 flags go back to true, so the next propagateValues() pushes every variable even
		// if blockVariable() cleared some.
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__range_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__size_canBeChanged__ = true;
		__pi_canBeChanged__ = true;
		__stroke_canBeChanged__ = true;
		__npt_canBeChanged__ = true;
		__nt_canBeChanged__ = true;
		__tcst_canBeChanged__ = true;
		__L0_canBeChanged__ = true;
		__L_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__vx_canBeChanged__ = true;
		__k_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__y0_canBeChanged__ = true;
		__x0_canBeChanged__ = true;
		__d_canBeChanged__ = true;
		__yx_canBeChanged__ = true;
		__yv_canBeChanged__ = true;
		__ya_canBeChanged__ = true;
		__yf_canBeChanged__ = true;
		__yk_canBeChanged__ = true;
		__yp_canBeChanged__ = true;
		__xm_canBeChanged__ = true;
		__vc_canBeChanged__ = true;
		__ac_canBeChanged__ = true;
		__fc_canBeChanged__ = true;
		__kc_canBeChanged__ = true;
		__pc_canBeChanged__ = true;
		__cst_canBeChanged__ = true;
		__fcst_canBeChanged__ = true;
		__xi_canBeChanged__ = true;
		__b_canBeChanged__ = true;
		// Runs last, after the properties and flags above have been restored.
		super.reset();
	}


}
