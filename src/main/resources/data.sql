INSERT IGNORE INTO pickup_status (id, status) VALUES
    (1, 'scheduled'), (2, 'eta'), (3, 'collecting'), (4, 'completed'), (5, 'cancelled'), (6, 'skipped'), (7, 'confirmed');
INSERT IGNORE INTO price_list (id, pct, papers, gbottles, books, clothes) VALUES (0, 10, 5, 2, 3, 4);
