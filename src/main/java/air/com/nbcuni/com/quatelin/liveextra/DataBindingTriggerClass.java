package air.com.nbcuni.com.quatelin.liveextra;

/**
 * It is used to serve as a trigger for Data Binding to start.
 */
public class DataBindingTriggerClass {
}
