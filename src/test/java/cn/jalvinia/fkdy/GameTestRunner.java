/*
 * Builds, for each test method, the Robolectric class-loader configuration that the game tests run
 * under. It takes the default configuration for the method, adds the name "process." plus the
 * declaring class and method to the classes not acquired, and wraps the result in Acquiring.
 * Acquiring adds one rule: MIDP and WMA classes load inside the sandbox.
 */
package cn.jalvinia.fkdy;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

public class GameTestRunner extends RobolectricTestRunner {
	public GameTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		return new Acquiring(new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquireClass("process." + method.getDeclaringClass().getName() + "." + method.getName()));
	}

	/** Robolectric never acquires "javax."; the MIDP/WMA stand-ins must share the sandbox's android classes. */
	static final class Acquiring extends InstrumentationConfiguration {
		Acquiring(Builder b) {
			// Every collection of the builder is handed on unchanged, so the only difference from
			// the default configuration is shouldAcquire.
			super(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages, b.instrumentedClasses,
					b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument,
					b.classesToNotInstrumentRegex);
		}

		@Override
		public boolean shouldAcquire(String name) {
			// A name under either prefix is acquired even where the default rule would refuse it;
			// every other name follows the default.
			return name.startsWith("javax.microedition.") || name.startsWith("javax.wireless.") || super.shouldAcquire(name);
		}
	}
}
