/*
 * Checks how DependencyProvider resolves types and keeps singletons.
 */
package com.fenrato.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.fenrato.testing.api.Application;
import com.fenrato.testing.api.QueryClause;

import org.junit.Test;

public class DependencyProviderTest {
  /**
   * Each test instance gets its own provider, so singletons made here never touch defaultInstance.
   */
  private final DependencyProvider mProvider = new DependencyProvider();

  @Test
  public void interfacesResolveToTheirImplAndSingletonsAreShared() {
    Application application = mProvider.getSingleton(Application.class);
    assertEquals("com.fenrato.testing.api.ApplicationImpl", application.getClass().getName());
    assertSame(application, mProvider.getSingleton(Application.class));
    // get builds a new instance on each call, even when a singleton exists.
    assertNotSame(application, mProvider.get(Application.class));
    // A class resolves to itself, through its no-argument constructor.
    assertSame(mProvider.getSingleton(ThreadUtils.class), mProvider.getSingleton(ThreadUtils.class));
    ThreadUtils handedIn = new ThreadUtils();
    // A handed-in instance replaces the one getSingleton built.
    mProvider.setSingleton(ThreadUtils.class, handedIn);
    assertSame(handedIn, mProvider.getSingleton(ThreadUtils.class));
  }

  @Test
  public void anInterfaceWithoutImplIsRefused() {
    try {
      // The test expects no QueryClauseImpl to exist, so Class.forName fails and its
      // ClassNotFoundException is rethrown as IllegalArgumentException.
      mProvider.get(QueryClause.class);
      fail();
    } catch (IllegalArgumentException ex) {
      assertEquals("No implementation of com.fenrato.testing.api.QueryClause", ex.getMessage());
    }
  }
}
