package analysis;

/**
 * Type of Efm60eMonitorActivity's fetalAnalyzer field; the screen calls no member of it.
 */
public class FetalAnalyzer {
}
