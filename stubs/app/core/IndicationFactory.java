// Stand-in for Compose foundation's IndicationNodeFactory: an indication that the clickable
// element draws itself, without a composed step.
package app.core;

public interface IndicationFactory extends VisualIndication {
}
